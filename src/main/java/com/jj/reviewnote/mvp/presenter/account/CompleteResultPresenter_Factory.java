/*
 * Produces CompleteResultPresenter objects. The factory keeps a members injector and six
 * providers. get() resolves each provider, constructs the presenter and lets the injector finish
 * it before returning it. create() offers the same construction as a static method.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.CompleteResultContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompleteResultPresenter_Factory implements Factory<CompleteResultPresenter> {
  /**
   * Used on every presenter that get() creates, after the constructor, for any member injection.
   */
  private final MembersInjector<CompleteResultPresenter> completeResultPresenterMembersInjector;

  private final Provider<CompleteResultContract.Model> modelProvider;

  private final Provider<CompleteResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns fields; the providers are first called in get().
   */
  public CompleteResultPresenter_Factory(
      MembersInjector<CompleteResultPresenter> completeResultPresenterMembersInjector,
      Provider<CompleteResultContract.Model> modelProvider,
      Provider<CompleteResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.completeResultPresenterMembersInjector = completeResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call from freshly fetched dependencies. The provider order
   * must match the constructor: model, view, error handler, application, image loader, app
   * manager.
   */
  @Override
  public CompleteResultPresenter get() {
    return MembersInjectors.injectMembers(
        completeResultPresenterMembersInjector,
        new CompleteResultPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory around the given arguments; no instance is shared between calls.
   */
  public static Factory<CompleteResultPresenter> create(
      MembersInjector<CompleteResultPresenter> completeResultPresenterMembersInjector,
      Provider<CompleteResultContract.Model> modelProvider,
      Provider<CompleteResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompleteResultPresenter_Factory(
        completeResultPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
