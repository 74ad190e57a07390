/*
 * Dagger factory that builds a new BuyNotePresenter on each get() call. It pulls one value from
 * each of the six providers, in the constructor's parameter order, constructs the presenter, then
 * runs the members injector over it before returning it. create is a static shortcut that wraps
 * the seven dependencies in a new factory. Providers are read only inside get(), never at
 * construction, so each call may receive fresh or shared instances depending on how each provider
 * is bound.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.BuyNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyNotePresenter_Factory implements Factory<BuyNotePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<BuyNotePresenter> buyNotePresenterMembersInjector;

  /**
   * Each provider matches one constructor parameter and is read once per get() call.
   */
  private final Provider<BuyNoteContract.Model> modelProvider;

  private final Provider<BuyNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyNotePresenter_Factory(
      MembersInjector<BuyNotePresenter> buyNotePresenterMembersInjector,
      Provider<BuyNoteContract.Model> modelProvider,
      Provider<BuyNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.buyNotePresenterMembersInjector = buyNotePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BuyNotePresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance, so the
    // constructor always runs before members injection.
    return MembersInjectors.injectMembers(
        buyNotePresenterMembersInjector,
        new BuyNotePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes its arguments in the constructor's order and stores them without calling any provider.
   */
  public static Factory<BuyNotePresenter> create(
      MembersInjector<BuyNotePresenter> buyNotePresenterMembersInjector,
      Provider<BuyNoteContract.Model> modelProvider,
      Provider<BuyNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyNotePresenter_Factory(
        buyNotePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
