/*
 * Factory for MyImageBrowserPresenter: it holds one provider for each constructor argument plus a
 * members injector. Each get() call pulls a fresh value from every provider, passes them to the
 * constructor in order, and then runs member injection on the new presenter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyImageBrowserPresenter_Factory implements Factory<MyImageBrowserPresenter> {
  /**
   * Applied after construction, so any members it fills are set only after the constructor body
   * has already run.
   */
  private final MembersInjector<MyImageBrowserPresenter> myImageBrowserPresenterMembersInjector;

  private final Provider<MyImageBrowserContract.Model> modelProvider;

  private final Provider<MyImageBrowserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyImageBrowserPresenter_Factory(
      MembersInjector<MyImageBrowserPresenter> myImageBrowserPresenterMembersInjector,
      Provider<MyImageBrowserContract.Model> modelProvider,
      Provider<MyImageBrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myImageBrowserPresenterMembersInjector = myImageBrowserPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This method keeps no cache of its own: each call builds a new presenter from whatever the
   * providers return at that moment.
   */
  @Override
  public MyImageBrowserPresenter get() {
    return MembersInjectors.injectMembers(
        myImageBrowserPresenterMembersInjector,
        new MyImageBrowserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and wraps them in a new
   * factory unchanged.
   */
  public static Factory<MyImageBrowserPresenter> create(
      MembersInjector<MyImageBrowserPresenter> myImageBrowserPresenterMembersInjector,
      Provider<MyImageBrowserContract.Model> modelProvider,
      Provider<MyImageBrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyImageBrowserPresenter_Factory(
        myImageBrowserPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
