/*
 * Creates SellHomePresenter objects on request. It stores a members injector and six providers,
 * one for each argument of the presenter's injectable constructor. get builds a new presenter from
 * freshly drawn provider values, then runs member injection on it. Nothing is cached, so two get
 * calls return two distinct presenters.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellHomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellHomePresenter_Factory implements Factory<SellHomePresenter> {
  /**
   * Applied in get after construction, covering any members injected outside the constructor.
   */
  private final MembersInjector<SellHomePresenter> sellHomePresenterMembersInjector;

  private final Provider<SellHomeContract.Model> modelProvider;

  private final Provider<SellHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SellHomePresenter_Factory(
      MembersInjector<SellHomePresenter> sellHomePresenterMembersInjector,
      Provider<SellHomeContract.Model> modelProvider,
      Provider<SellHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellHomePresenterMembersInjector = sellHomePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellHomePresenter get() {
    // Constructor arguments come from the providers in order: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager. injectMembers then fills the injected members and
    // returns that same object.
    return MembersInjectors.injectMembers(sellHomePresenterMembersInjector, new SellHomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor and exposes only the Factory type.
   */
  public static Factory<SellHomePresenter> create(
      MembersInjector<SellHomePresenter> sellHomePresenterMembersInjector,
      Provider<SellHomeContract.Model> modelProvider,
      Provider<SellHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellHomePresenter_Factory(sellHomePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
