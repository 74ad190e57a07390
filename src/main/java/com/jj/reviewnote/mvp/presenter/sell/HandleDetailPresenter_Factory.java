/*
 * Dagger factory that produces a HandleDetailPresenter each time get() is called. It reads the
 * model, view, error handler, Application, ImageLoader and AppManager providers in constructor
 * order, builds the presenter with them, and then lets the members injector finish the object
 * before it is returned. The static create method does no work beyond storing the seven arguments
 * in a new factory. No provider is touched until get() runs, so whether the presenter gets shared
 * or new dependencies depends on how each provider is bound.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HandleDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HandleDetailPresenter_Factory implements Factory<HandleDetailPresenter> {
  /**
   * Runs after the constructor to complete any member injection on the new presenter.
   */
  private final MembersInjector<HandleDetailPresenter> handleDetailPresenterMembersInjector;

  /**
   * One provider per constructor parameter, each read once per get() call.
   */
  private final Provider<HandleDetailContract.Model> modelProvider;

  private final Provider<HandleDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HandleDetailPresenter_Factory(
      MembersInjector<HandleDetailPresenter> handleDetailPresenterMembersInjector,
      Provider<HandleDetailContract.Model> modelProvider,
      Provider<HandleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.handleDetailPresenterMembersInjector = handleDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HandleDetailPresenter get() {
    // The constructor runs first, then injectMembers applies the injector and returns the same
    // instance.
    return MembersInjectors.injectMembers(
        handleDetailPresenterMembersInjector,
        new HandleDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores its arguments, in the same order as the constructor, without reading any provider.
   */
  public static Factory<HandleDetailPresenter> create(
      MembersInjector<HandleDetailPresenter> handleDetailPresenterMembersInjector,
      Provider<HandleDetailContract.Model> modelProvider,
      Provider<HandleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HandleDetailPresenter_Factory(
        handleDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
