/*
 * Creates TypeTSelectPresenter instances for the dependency graph. The construction path is: take
 * the model, view, error handler, application, image loader and app manager from their providers,
 * call the constructor, then apply the members injector. Each get() call makes a new presenter and
 * queries every provider again, so any sharing comes from the providers themselves.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeTSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeTSelectPresenter_Factory implements Factory<TypeTSelectPresenter> {
  /**
   * Applied to each new presenter after construction to set its injected members.
   */
  private final MembersInjector<TypeTSelectPresenter> typeTSelectPresenterMembersInjector;

  private final Provider<TypeTSelectContract.Model> modelProvider;

  private final Provider<TypeTSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers for later use; no provider is called here.
   */
  public TypeTSelectPresenter_Factory(
      MembersInjector<TypeTSelectPresenter> typeTSelectPresenterMembersInjector,
      Provider<TypeTSelectContract.Model> modelProvider,
      Provider<TypeTSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeTSelectPresenterMembersInjector = typeTSelectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeTSelectPresenter get() {
    // The presenter is built first and the injector runs on it afterwards, so injected fields
    // cannot be used from the constructor. The six provider values are passed positionally, so
    // their order here must match the constructor's parameters.
    return MembersInjectors.injectMembers(
        typeTSelectPresenterMembersInjector,
        new TypeTSelectPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that returns the factory typed as Factory so the graph can store it alongside
   * other factories.
   */
  public static Factory<TypeTSelectPresenter> create(
      MembersInjector<TypeTSelectPresenter> typeTSelectPresenterMembersInjector,
      Provider<TypeTSelectContract.Model> modelProvider,
      Provider<TypeTSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeTSelectPresenter_Factory(
        typeTSelectPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
