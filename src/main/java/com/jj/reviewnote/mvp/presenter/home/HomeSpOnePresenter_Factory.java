/*
 * Supplies HomeSpOnePresenter objects to Dagger. The constructor keeps a members injector and six
 * Providers, one per presenter constructor argument. get asks each Provider for its value, passes
 * the values to the presenter constructor, and then lets the members injector finish the new
 * object. create is a static shortcut to the same constructor.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeSpOneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class HomeSpOnePresenter_Factory implements Factory<HomeSpOnePresenter> {
  /**
   * Used on the presenter only after `new`, so field or method injection sees an already
   * constructed object.
   */
  private final MembersInjector<HomeSpOnePresenter> homeSpOnePresenterMembersInjector;

  private final Provider<HomeSpOneContract.Model> modelProvider;

  private final Provider<HomeSpOneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeSpOnePresenter_Factory(
      MembersInjector<HomeSpOnePresenter> homeSpOnePresenterMembersInjector,
      Provider<HomeSpOneContract.Model> modelProvider,
      Provider<HomeSpOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeSpOnePresenterMembersInjector = homeSpOnePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No instance is kept between calls; each call asks all six Providers again and returns a
   * separate presenter.
   */
  @Override
  public HomeSpOnePresenter get() {
    // Order matters: model, view, error handler, application, image loader, app manager must line
    // up with the HomeSpOnePresenter constructor, or the call stops matching it.
    return MembersInjectors.injectMembers(
        homeSpOnePresenterMembersInjector,
        new HomeSpOnePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<HomeSpOnePresenter> create(
      MembersInjector<HomeSpOnePresenter> homeSpOnePresenterMembersInjector,
      Provider<HomeSpOneContract.Model> modelProvider,
      Provider<HomeSpOneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeSpOnePresenter_Factory(
        homeSpOnePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
