/*
 * Produces SellScanPresenter instances. get() reads one value from each of the six providers in
 * constructor-parameter order, builds the presenter, and returns it after the members injector has
 * processed it. The constructor and the static create method just store the injector and
 * providers, so dependencies are resolved only when a presenter is requested.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellScanContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellScanPresenter_Factory implements Factory<SellScanPresenter> {
  /**
   * Runs member injection on every presenter that get() builds, before it is returned.
   */
  private final MembersInjector<SellScanPresenter> sellScanPresenterMembersInjector;

  private final Provider<SellScanContract.Model> modelProvider;

  private final Provider<SellScanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; no provider is called here.
   */
  public SellScanPresenter_Factory(
      MembersInjector<SellScanPresenter> sellScanPresenterMembersInjector,
      Provider<SellScanContract.Model> modelProvider,
      Provider<SellScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellScanPresenterMembersInjector = sellScanPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellScanPresenter get() {
    // Every call creates a new presenter, so any reuse across calls must come from the component's
    // scoping around this factory.
    return MembersInjectors.injectMembers(
        sellScanPresenterMembersInjector,
        new SellScanPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, returning the factory under its Factory interface.
   */
  public static Factory<SellScanPresenter> create(
      MembersInjector<SellScanPresenter> sellScanPresenterMembersInjector,
      Provider<SellScanContract.Model> modelProvider,
      Provider<SellScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellScanPresenter_Factory(
        sellScanPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
