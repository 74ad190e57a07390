/*
 * Dagger factory for TypeTDetailPresenter, following the same pattern as the other presenter
 * factories. It stores a members injector and one Provider for each of the six constructor
 * arguments: model, view, error handler, application, image loader and app manager. Every get()
 * call pulls a value from each provider, builds a new presenter with them, and passes it through
 * the members injector before returning it. create offers a static way to build the factory with
 * the same arguments.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeTDetailPresenter_Factory implements Factory<TypeTDetailPresenter> {
  /**
   * Applied after construction, so injected members are set only once the constructor has run.
   */
  private final MembersInjector<TypeTDetailPresenter> typeTDetailPresenterMembersInjector;

  private final Provider<TypeTDetailContract.Model> modelProvider;

  private final Provider<TypeTDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No values are read until get() is called.
   */
  public TypeTDetailPresenter_Factory(
      MembersInjector<TypeTDetailPresenter> typeTDetailPresenterMembersInjector,
      Provider<TypeTDetailContract.Model> modelProvider,
      Provider<TypeTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeTDetailPresenterMembersInjector = typeTDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeTDetailPresenter get() {
    // Returns a new presenter per call. The factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        typeTDetailPresenterMembersInjector,
        new TypeTDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that passes its arguments straight to the constructor.
   */
  public static Factory<TypeTDetailPresenter> create(
      MembersInjector<TypeTDetailPresenter> typeTDetailPresenterMembersInjector,
      Provider<TypeTDetailContract.Model> modelProvider,
      Provider<TypeTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeTDetailPresenter_Factory(
        typeTDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
