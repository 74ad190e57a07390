/*
 * Creates SellSubEditPresenter objects for Dagger. A get() call resolves the model, view, error
 * handler, application, image loader and app manager providers in that order, passes the values to
 * the presenter constructor, and then applies the members injector to the new instance. Storing
 * the providers in the constructor or in create has no effect beyond keeping them.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellSubEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellSubEditPresenter_Factory implements Factory<SellSubEditPresenter> {
  /**
   * Used only inside get() to complete injection of each freshly constructed presenter.
   */
  private final MembersInjector<SellSubEditPresenter> sellSubEditPresenterMembersInjector;

  private final Provider<SellSubEditContract.Model> modelProvider;

  private final Provider<SellSubEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the injector and the six providers as given; they are first used when get() runs.
   */
  public SellSubEditPresenter_Factory(
      MembersInjector<SellSubEditPresenter> sellSubEditPresenterMembersInjector,
      Provider<SellSubEditContract.Model> modelProvider,
      Provider<SellSubEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellSubEditPresenterMembersInjector = sellSubEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellSubEditPresenter get() {
    // A fresh presenter with fresh provider values is produced on each call; injectMembers returns
    // the same object it received.
    return MembersInjectors.injectMembers(
        sellSubEditPresenterMembersInjector,
        new SellSubEditPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that forwards its arguments unchanged to the constructor.
   */
  public static Factory<SellSubEditPresenter> create(
      MembersInjector<SellSubEditPresenter> sellSubEditPresenterMembersInjector,
      Provider<SellSubEditContract.Model> modelProvider,
      Provider<SellSubEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellSubEditPresenter_Factory(
        sellSubEditPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
