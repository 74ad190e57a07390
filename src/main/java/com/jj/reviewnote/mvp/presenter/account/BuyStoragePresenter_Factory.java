/*
 * Supplies BuyStoragePresenter objects to Dagger. Six providers feed the presenter's constructor
 * inside get(), and the stored members injector then completes the new object. The static create()
 * returns a new factory built from the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyStoragePresenter_Factory implements Factory<BuyStoragePresenter> {
  /**
   * Finishes each presenter after construction by performing any member injection the class
   * declares.
   */
  private final MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector;

  private final Provider<BuyStorageContract.Model> modelProvider;

  private final Provider<BuyStorageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so building the factory resolves no dependency.
   */
  public BuyStoragePresenter_Factory(
      MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector,
      Provider<BuyStorageContract.Model> modelProvider,
      Provider<BuyStorageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.buyStoragePresenterMembersInjector = buyStoragePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call fetches all six dependencies again and returns a new presenter. The providers are
   * passed in the constructor's order: model, view, error handler, application, image loader, app
   * manager.
   */
  @Override
  public BuyStoragePresenter get() {
    return MembersInjectors.injectMembers(
        buyStoragePresenterMembersInjector,
        new BuyStoragePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its seven arguments to the constructor.
   */
  public static Factory<BuyStoragePresenter> create(
      MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector,
      Provider<BuyStorageContract.Model> modelProvider,
      Provider<BuyStorageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyStoragePresenter_Factory(
        buyStoragePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
