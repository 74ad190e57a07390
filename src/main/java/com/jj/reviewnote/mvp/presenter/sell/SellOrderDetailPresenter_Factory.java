/*
 * Supplies SellOrderDetailPresenter objects to the Dagger graph. The constructor and create only
 * store seven collaborators. Each get() asks all six providers for a value, constructs the
 * presenter with them, and passes the result through the members injector, which returns that same
 * object. The provider calls follow the presenter constructor's parameter order.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellOrderDetailPresenter_Factory implements Factory<SellOrderDetailPresenter> {
  /**
   * Fills any injectable fields or methods on the presenter after construction; in this class it
   * is invoked only inside get().
   */
  private final MembersInjector<SellOrderDetailPresenter> sellOrderDetailPresenterMembersInjector;

  private final Provider<SellOrderDetailContract.Model> modelProvider;

  private final Provider<SellOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Construction only keeps references; the providers are consulted lazily, once each per get()
   * call.
   */
  public SellOrderDetailPresenter_Factory(
      MembersInjector<SellOrderDetailPresenter> sellOrderDetailPresenterMembersInjector,
      Provider<SellOrderDetailContract.Model> modelProvider,
      Provider<SellOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellOrderDetailPresenterMembersInjector = sellOrderDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellOrderDetailPresenter get() {
    // Each call yields a distinct presenter with newly requested dependencies; keeping one
    // instance per activity depends on how the surrounding component wraps this factory.
    return MembersInjectors.injectMembers(
        sellOrderDetailPresenterMembersInjector,
        new SellOrderDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the public constructor.
   */
  public static Factory<SellOrderDetailPresenter> create(
      MembersInjector<SellOrderDetailPresenter> sellOrderDetailPresenterMembersInjector,
      Provider<SellOrderDetailContract.Model> modelProvider,
      Provider<SellOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellOrderDetailPresenter_Factory(
        sellOrderDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
