/*
 * Builds SellHomeDetailPresenter instances for Dagger. The class keeps a members injector and one
 * provider for each of the six parameters of the presenter's constructor. Each call to get draws a
 * value from every provider, constructs the presenter, runs member injection on it and returns it.
 * Nothing is cached, so every get call yields a new presenter, and any single-instance behaviour
 * has to come from outside this class.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellHomeDetailPresenter_Factory implements Factory<SellHomeDetailPresenter> {
  /**
   * Used in get after the constructor has run, so members injected outside the constructor are
   * filled in on a fully built presenter.
   */
  private final MembersInjector<SellHomeDetailPresenter> sellHomeDetailPresenterMembersInjector;

  private final Provider<SellHomeDetailContract.Model> modelProvider;

  private final Provider<SellHomeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SellHomeDetailPresenter_Factory(
      MembersInjector<SellHomeDetailPresenter> sellHomeDetailPresenterMembersInjector,
      Provider<SellHomeDetailContract.Model> modelProvider,
      Provider<SellHomeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellHomeDetailPresenterMembersInjector = sellHomeDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellHomeDetailPresenter get() {
    // Providers are read in the same order as the presenter constructor's parameters: model, view,
    // error handler, application, image loader, app manager. injectMembers then returns the same
    // instance it injected.
    return MembersInjectors.injectMembers(sellHomeDetailPresenterMembersInjector, new SellHomeDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor, typed as the Factory interface so callers do
   * not depend on this class.
   */
  public static Factory<SellHomeDetailPresenter> create(
      MembersInjector<SellHomeDetailPresenter> sellHomeDetailPresenterMembersInjector,
      Provider<SellHomeDetailContract.Model> modelProvider,
      Provider<SellHomeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellHomeDetailPresenter_Factory(sellHomeDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
