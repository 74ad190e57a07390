/*
 * Dagger Factory for PayMoneyNewPresenter. The constructor only stores a MembersInjector and six
 * Providers, one for each presenter constructor argument. get() pulls a value from each provider,
 * builds a new presenter, applies member injection and returns the result. create offers the same
 * construction as a static call.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayMoneyNewPresenter_Factory implements Factory<PayMoneyNewPresenter> {
  /**
   * Runs on each freshly built presenter inside get(); injectMembers returns the instance it was
   * given.
   */
  private final MembersInjector<PayMoneyNewPresenter> payMoneyNewPresenterMembersInjector;

  private final Provider<PayMoneyNewContract.Model> modelProvider;

  private final Provider<PayMoneyNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order here matches create, and get() feeds the providers to the presenter
   * constructor in that same order.
   */
  public PayMoneyNewPresenter_Factory(
      MembersInjector<PayMoneyNewPresenter> payMoneyNewPresenterMembersInjector,
      Provider<PayMoneyNewContract.Model> modelProvider,
      Provider<PayMoneyNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.payMoneyNewPresenterMembersInjector = payMoneyNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PayMoneyNewPresenter get() {
    return MembersInjectors.injectMembers(
        payMoneyNewPresenterMembersInjector,
        new PayMoneyNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor with identical arguments.
   */
  public static Factory<PayMoneyNewPresenter> create(
      MembersInjector<PayMoneyNewPresenter> payMoneyNewPresenterMembersInjector,
      Provider<PayMoneyNewContract.Model> modelProvider,
      Provider<PayMoneyNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayMoneyNewPresenter_Factory(
        payMoneyNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
