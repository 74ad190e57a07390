/*
 * Builds MySettingPresenter for injection. Each get() pulls a fresh value from every provider and
 * constructs the presenter with them in constructor order. It then runs the members injector on
 * the new instance. create is a static wrapper around the constructor.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  private final Provider<MySettingContract.Model> modelProvider;

  private final Provider<MySettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector;

  public MySettingPresenter_Factory(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector,
      Provider<MySettingContract.Model> modelProvider,
      Provider<MySettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.mySettingPresenterMembersInjector = mySettingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call and caches none; provider order must match the
   * constructor: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public MySettingPresenter get() {
    return MembersInjectors.injectMembers(
        mySettingPresenterMembersInjector,
        new MySettingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<MySettingPresenter> create(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector,
      Provider<MySettingContract.Model> modelProvider,
      Provider<MySettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new MySettingPresenter_Factory(
        mySettingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
