/*
 * Builds MySettingCustomPresenter instances for the Dagger object graph. The constructor, or the
 * static create method, stores one members injector and six providers. Each get() call pulls one
 * value from every provider, passes them to the presenter constructor, then runs the members
 * injector on the new object before returning it. Nothing is cached here, so whether instances are
 * shared depends only on the providers supplied.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySettingCustomPresenter_Factory
    implements Factory<MySettingCustomPresenter> {
  private final MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector;

  /**
   * Each provider below supplies one presenter constructor argument, and their order matches the
   * parameter order used in get().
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

  /**
   * Providers are queried in argument order: model, view, error handler, application, image
   * loader, app manager. A fresh presenter is made on every call, and injectMembers returns that
   * same presenter after injecting it.
   */
  @Override
  public MySettingCustomPresenter get() {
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
   * Static entry point that does the same as calling the constructor. It returns the Factory
   * interface, so callers need not depend on this concrete class.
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
