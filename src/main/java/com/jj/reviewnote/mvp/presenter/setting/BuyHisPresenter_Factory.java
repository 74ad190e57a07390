/*
 * Creates BuyHisPresenter objects for Dagger from seven held dependencies: a members injector and
 * six providers. Every get() call reads all six providers, passes the values to the presenter's
 * constructor, runs member injection on the new object and returns it. The factory keeps no state
 * beyond the final fields set once in its constructor.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.BuyHisContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyHisPresenter_Factory implements Factory<BuyHisPresenter> {
  /**
   * Applied only after the presenter is fully constructed, so injected members can use the
   * constructor's dependencies.
   */
  private final MembersInjector<BuyHisPresenter> buyHisPresenterMembersInjector;

  /**
   * Providers are read on each get() call, not once here, so a provider that returns new objects
   * gives each presenter its own model, view and so on.
   */
  private final Provider<BuyHisContract.Model> modelProvider;

  private final Provider<BuyHisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyHisPresenter_Factory(MembersInjector<BuyHisPresenter> buyHisPresenterMembersInjector,
      Provider<BuyHisContract.Model> modelProvider,
      Provider<BuyHisContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.buyHisPresenterMembersInjector = buyHisPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The arguments follow the order of BuyHisPresenter's constructor parameters.
   * MembersInjectors.injectMembers hands the instance to the injector and returns that same
   * object.
   */
  @Override
  public BuyHisPresenter get() {
    return MembersInjectors.injectMembers(
        buyHisPresenterMembersInjector,
        new BuyHisPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the public constructor; it returns the new factory typed as Factory.
   */
  public static Factory<BuyHisPresenter> create(
      MembersInjector<BuyHisPresenter> buyHisPresenterMembersInjector,
      Provider<BuyHisContract.Model> modelProvider,
      Provider<BuyHisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyHisPresenter_Factory(
        buyHisPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
