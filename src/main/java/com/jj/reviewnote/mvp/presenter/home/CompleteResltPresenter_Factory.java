/*
 * Dagger Factory that builds CompleteResltPresenter instances. It keeps one Provider for each
 * constructor argument and a MembersInjector. get() reads each provider once, in the constructor's
 * parameter order, constructs a new presenter and runs member injection on it before returning it.
 * The static create method is the same as the constructor, and the factory caches nothing, so
 * every get() produces a new instance.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.CompleteResltContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteResltPresenter_Factory implements Factory<CompleteResltPresenter> {
  /**
   * Applied to each presenter after it is constructed.
   */
  private final MembersInjector<CompleteResltPresenter> completeResltPresenterMembersInjector;

  private final Provider<CompleteResltContract.Model> modelProvider;

  private final Provider<CompleteResltContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores its arguments without calling them; they are resolved lazily in get().
   */
  public CompleteResltPresenter_Factory(
      MembersInjector<CompleteResltPresenter> completeResltPresenterMembersInjector,
      Provider<CompleteResltContract.Model> modelProvider,
      Provider<CompleteResltContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.completeResltPresenterMembersInjector = completeResltPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider order matches the constructor: model, view, handler, Application, ImageLoader,
   * AppManager. The instance returned is the one that has been through injectMembers.
   */
  @Override
  public CompleteResltPresenter get() {
    return MembersInjectors.injectMembers(
        completeResltPresenterMembersInjector,
        new CompleteResltPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor, in the same order.
   */
  public static Factory<CompleteResltPresenter> create(
      MembersInjector<CompleteResltPresenter> completeResltPresenterMembersInjector,
      Provider<CompleteResltContract.Model> modelProvider,
      Provider<CompleteResltContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompleteResltPresenter_Factory(
        completeResltPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
