/*
 * Builds AttachLinkPresenter objects for Dagger. It holds one provider for each constructor
 * argument plus a members injector. Each get call asks every provider for a value, builds the
 * presenter, then runs member injection on it before returning it. The static create method only
 * forwards to the constructor, so both ways of making the factory give the same result.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachLinkPresenter_Factory implements Factory<AttachLinkPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods of the presenter; the
   * constructor arguments come from the six providers below.
   */
  private final MembersInjector<AttachLinkPresenter> attachLinkPresenterMembersInjector;

  private final Provider<AttachLinkContract.Model> modelProvider;

  private final Provider<AttachLinkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AttachLinkPresenter_Factory(
      MembersInjector<AttachLinkPresenter> attachLinkPresenterMembersInjector,
      Provider<AttachLinkContract.Model> modelProvider,
      Provider<AttachLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachLinkPresenterMembersInjector = attachLinkPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachLinkPresenter get() {
    // The providers are called in argument order: model, view, error handler, application, image
    // loader, app manager. If any of them throws, no presenter is built and member injection never
    // runs. Each call constructs a new presenter object.
    return MembersInjectors.injectMembers(
        attachLinkPresenterMembersInjector,
        new AttachLinkPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and passes them through unchanged.
   */
  public static Factory<AttachLinkPresenter> create(
      MembersInjector<AttachLinkPresenter> attachLinkPresenterMembersInjector,
      Provider<AttachLinkContract.Model> modelProvider,
      Provider<AttachLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachLinkPresenter_Factory(
        attachLinkPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
