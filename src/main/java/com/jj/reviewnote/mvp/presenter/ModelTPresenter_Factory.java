/*
 * Builds ModelTPresenter instances for dependency injection. It holds one provider for each
 * constructor argument plus a members injector. Each get() call takes a value from every provider,
 * constructs a new presenter and passes it through the members injector before returning it.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ModelTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModelTPresenter_Factory implements Factory<ModelTPresenter> {
  private final MembersInjector<ModelTPresenter> modelTPresenterMembersInjector;
  private final Provider<ModelTContract.Model> modelProvider;
  private final Provider<ModelTContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ModelTPresenter_Factory(
      MembersInjector<ModelTPresenter> modelTPresenterMembersInjector,
      Provider<ModelTContract.Model> modelProvider,
      Provider<ModelTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelTPresenterMembersInjector = modelTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No instance is cached here, so each call yields a separate presenter.
   */
  @Override
  public ModelTPresenter get() {
    return MembersInjectors.injectMembers(
        modelTPresenterMembersInjector,
        new ModelTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the given providers in a new factory, storing each argument as
   * passed.
   */
  public static Factory<ModelTPresenter> create(
      MembersInjector<ModelTPresenter> modelTPresenterMembersInjector,
      Provider<ModelTContract.Model> modelProvider,
      Provider<ModelTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModelTPresenter_Factory(
        modelTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
