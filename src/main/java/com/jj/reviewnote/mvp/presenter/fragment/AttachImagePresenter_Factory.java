/*
 * Dagger factory for AttachImagePresenter. Each get call reads every provider afresh, passes the
 * values to the presenter's constructor in its parameter order, and then runs the members injector
 * on the new instance before returning it.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachImageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachImagePresenter_Factory implements Factory<AttachImagePresenter> {
  /**
   * Applied to each presenter after construction, so any field or method injection happens after
   * the constructor has set up its state.
   */
  private final MembersInjector<AttachImagePresenter> attachImagePresenterMembersInjector;

  private final Provider<AttachImageContract.Model> modelProvider;

  private final Provider<AttachImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachImagePresenter_Factory(
      MembersInjector<AttachImagePresenter> attachImagePresenterMembersInjector,
      Provider<AttachImageContract.Model> modelProvider,
      Provider<AttachImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.attachImagePresenterMembersInjector = attachImagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachImagePresenter get() {
    // The order of the provider calls matches the constructor order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        attachImagePresenterMembersInjector,
        new AttachImagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers; no values are read until
   * get is called.
   */
  public static Factory<AttachImagePresenter> create(
      MembersInjector<AttachImagePresenter> attachImagePresenterMembersInjector,
      Provider<AttachImageContract.Model> modelProvider,
      Provider<AttachImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachImagePresenter_Factory(
        attachImagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
