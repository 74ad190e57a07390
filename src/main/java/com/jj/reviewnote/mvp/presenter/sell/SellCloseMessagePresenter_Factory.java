/*
 * Builds SellCloseMessagePresenter instances for Dagger. The constructor only stores a members
 * injector and six providers. Each get() reads every provider once, constructs the presenter with
 * those values, runs the members injector on it, and returns the result. The static create method
 * takes the same arguments and just calls the constructor.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellCloseMessagePresenter_Factory implements Factory<SellCloseMessagePresenter> {
  /**
   * Runs against each new presenter after construction to complete any field or method injection.
   */
  private final MembersInjector<SellCloseMessagePresenter> sellCloseMessagePresenterMembersInjector;

  /**
   * Each provider feeds the matching SellCloseMessagePresenter constructor parameter in
   * declaration order, and none is read until get().
   */
  private final Provider<SellCloseMessageContract.Model> modelProvider;

  private final Provider<SellCloseMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves no dependency.
   */
  public SellCloseMessagePresenter_Factory(
      MembersInjector<SellCloseMessagePresenter> sellCloseMessagePresenterMembersInjector,
      Provider<SellCloseMessageContract.Model> modelProvider,
      Provider<SellCloseMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellCloseMessagePresenterMembersInjector = sellCloseMessagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellCloseMessagePresenter get() {
    // Constructor injection happens first and members injection second. Because no instance is
    // kept, every call returns a distinct presenter built from fresh provider values.
    return MembersInjectors.injectMembers(
        sellCloseMessagePresenterMembersInjector,
        new SellCloseMessagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<SellCloseMessagePresenter> create(
      MembersInjector<SellCloseMessagePresenter> sellCloseMessagePresenterMembersInjector,
      Provider<SellCloseMessageContract.Model> modelProvider,
      Provider<SellCloseMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellCloseMessagePresenter_Factory(
        sellCloseMessagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
