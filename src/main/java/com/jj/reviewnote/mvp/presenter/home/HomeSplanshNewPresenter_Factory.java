/*
 * Creates HomeSplanshNewPresenter objects for Dagger. The factory stores a members injector and
 * six Providers, matching the presenter's @Inject constructor. get pulls one value from each
 * Provider, constructs the presenter, and then applies the members injector to the result. create
 * is a static helper that calls the same constructor.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class HomeSplanshNewPresenter_Factory implements Factory<HomeSplanshNewPresenter> {
  /**
   * Applied only after the presenter's constructor has stored its model, view, handler,
   * application, image loader and app manager.
   */
  private final MembersInjector<HomeSplanshNewPresenter> homeSplanshNewPresenterMembersInjector;

  private final Provider<HomeSplanshNewContract.Model> modelProvider;

  private final Provider<HomeSplanshNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeSplanshNewPresenter_Factory(
      MembersInjector<HomeSplanshNewPresenter> homeSplanshNewPresenterMembersInjector,
      Provider<HomeSplanshNewContract.Model> modelProvider,
      Provider<HomeSplanshNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeSplanshNewPresenterMembersInjector = homeSplanshNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a separate presenter, since nothing here stores the instance it returns; each
   * Provider is also asked again.
   */
  @Override
  public HomeSplanshNewPresenter get() {
    // The six values are passed in the constructor's order: model, view, error handler,
    // application, image loader, app manager. Adding or reordering constructor parameters needs
    // the same change here and in create.
    return MembersInjectors.injectMembers(
        homeSplanshNewPresenterMembersInjector,
        new HomeSplanshNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<HomeSplanshNewPresenter> create(
      MembersInjector<HomeSplanshNewPresenter> homeSplanshNewPresenterMembersInjector,
      Provider<HomeSplanshNewContract.Model> modelProvider,
      Provider<HomeSplanshNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeSplanshNewPresenter_Factory(
        homeSplanshNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
