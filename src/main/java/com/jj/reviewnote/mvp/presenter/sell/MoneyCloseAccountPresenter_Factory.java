/*
 * Dagger factory that creates a MoneyCloseAccountPresenter on every get() call. Inside get() it
 * takes one value from each of the six providers, in the same order as the presenter's constructor
 * parameters, builds the presenter, and passes it through the members injector, which returns the
 * same object. The static create method wraps the members injector and the six providers in a new
 * factory and reads none of them. Because providers are only read inside get(), each call may see
 * new or shared dependency instances according to how each provider is bound, and the factory
 * itself keeps no presenter between calls.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyCloseAccountPresenter_Factory implements Factory<MoneyCloseAccountPresenter> {
  /**
   * Completes member injection on each presenter after its constructor has run.
   */
  private final MembersInjector<MoneyCloseAccountPresenter> moneyCloseAccountPresenterMembersInjector;

  /**
   * One provider per constructor argument, each read once per get() call.
   */
  private final Provider<MoneyCloseAccountContract.Model> modelProvider;

  private final Provider<MoneyCloseAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyCloseAccountPresenter_Factory(
      MembersInjector<MoneyCloseAccountPresenter> moneyCloseAccountPresenterMembersInjector,
      Provider<MoneyCloseAccountContract.Model> modelProvider,
      Provider<MoneyCloseAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.moneyCloseAccountPresenterMembersInjector = moneyCloseAccountPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoneyCloseAccountPresenter get() {
    // The constructor runs before the injector, and injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(
        moneyCloseAccountPresenterMembersInjector,
        new MoneyCloseAccountPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Copies the seven arguments into a new factory in constructor order; no provider is read here.
   */
  public static Factory<MoneyCloseAccountPresenter> create(
      MembersInjector<MoneyCloseAccountPresenter> moneyCloseAccountPresenterMembersInjector,
      Provider<MoneyCloseAccountContract.Model> modelProvider,
      Provider<MoneyCloseAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyCloseAccountPresenter_Factory(
        moneyCloseAccountPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
