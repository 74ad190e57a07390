/*
 * Supplies MySettingCustomPresenter instances for dependency injection. Each get() pulls a fresh
 * value from every provider and builds a new presenter through its constructor. The presenter then
 * goes through the members injector, and the instance that returns is what get() hands out. The
 * static create method only wraps the same seven arguments in a new factory.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySettingCustomPresenter_Factory implements Factory<MySettingCustomPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods on the presenter.
   */
  private final MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector;

  /**
   * Each provider matches one constructor parameter, in the same order.
   */
  private final Provider<MySettingCustomContract.Model> modelProvider;

  private final Provider<MySettingCustomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MySettingCustomPresenter_Factory(
      MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector,
      Provider<MySettingCustomContract.Model> modelProvider,
      Provider<MySettingCustomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mySettingCustomPresenterMembersInjector = mySettingCustomPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MySettingCustomPresenter get() {
    // Nothing is cached here, so every call yields a new presenter; any one-per-activity scoping
    // is not handled in this class.
    return MembersInjectors.injectMembers(
        mySettingCustomPresenterMembersInjector,
        new MySettingCustomPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor; the arguments are stored as given.
   */
  public static Factory<MySettingCustomPresenter> create(
      MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector,
      Provider<MySettingCustomContract.Model> modelProvider,
      Provider<MySettingCustomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySettingCustomPresenter_Factory(
        mySettingCustomPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
