/*
 * Dagger Factory that builds HomeFastSetPresenter instances. It holds one Provider for each
 * constructor argument plus a MembersInjector. get() reads each provider once, in constructor
 * order, builds a new presenter, applies member injection and returns the result. create simply
 * calls the constructor, and because nothing is cached, every get() returns a distinct instance.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeFastSetContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFastSetPresenter_Factory implements Factory<HomeFastSetPresenter> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<HomeFastSetPresenter> homeFastSetPresenterMembersInjector;

  private final Provider<HomeFastSetContract.Model> modelProvider;

  private final Provider<HomeFastSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references; the providers are not called until get().
   */
  public HomeFastSetPresenter_Factory(
      MembersInjector<HomeFastSetPresenter> homeFastSetPresenterMembersInjector,
      Provider<HomeFastSetContract.Model> modelProvider,
      Provider<HomeFastSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeFastSetPresenterMembersInjector = homeFastSetPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments follow the constructor order: model, view, handler, Application, ImageLoader,
   * AppManager.
   */
  @Override
  public HomeFastSetPresenter get() {
    return MembersInjectors.injectMembers(
        homeFastSetPresenterMembersInjector,
        new HomeFastSetPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static shortcut taking the constructor's arguments in the same order.
   */
  public static Factory<HomeFastSetPresenter> create(
      MembersInjector<HomeFastSetPresenter> homeFastSetPresenterMembersInjector,
      Provider<HomeFastSetContract.Model> modelProvider,
      Provider<HomeFastSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeFastSetPresenter_Factory(
        homeFastSetPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
