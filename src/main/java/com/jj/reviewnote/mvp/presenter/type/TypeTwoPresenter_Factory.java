/*
 * Builds TypeTwoPresenter objects for dependency injection. It keeps a MembersInjector and six
 * Providers from its constructor. Each get() creates a new presenter from the current Provider
 * values and runs member injection on it before returning it. The static create method returns a
 * factory built from the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeTwoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeTwoPresenter_Factory implements Factory<TypeTwoPresenter> {
  /**
   * Applied to every newly constructed presenter, so any injected fields or methods are filled in
   * before the object leaves get().
   */
  private final MembersInjector<TypeTwoPresenter> typeTwoPresenterMembersInjector;

  private final Provider<TypeTwoContract.Model> modelProvider;

  private final Provider<TypeTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TypeTwoPresenter_Factory(
      MembersInjector<TypeTwoPresenter> typeTwoPresenterMembersInjector,
      Provider<TypeTwoContract.Model> modelProvider,
      Provider<TypeTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeTwoPresenterMembersInjector = typeTwoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built per call. The Provider values are passed in the constructor's
   * parameter order, so the two lists must stay aligned by type and position.
   */
  @Override
  public TypeTwoPresenter get() {
    return MembersInjectors.injectMembers(
        typeTwoPresenterMembersInjector,
        new TypeTwoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static shorthand for the constructor that exposes the result only as a Factory of
   * TypeTwoPresenter.
   */
  public static Factory<TypeTwoPresenter> create(
      MembersInjector<TypeTwoPresenter> typeTwoPresenterMembersInjector,
      Provider<TypeTwoContract.Model> modelProvider,
      Provider<TypeTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeTwoPresenter_Factory(
        typeTwoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
