/*
 * Dagger factory for ImageManagerPresenter: each get() reads one value from each of six providers,
 * passes them in constructor order to build a new presenter, and then runs the members injector on
 * it. The static create method wraps the providers into a factory that the generated component
 * calls.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This is a Dagger-generated class. Do not modify it.
 */
public final class ImageManagerPresenter_Factory implements Factory<ImageManagerPresenter> {
  /**
   * Applied to each presenter after construction, so any member injection runs after the
   * constructor has stored its arguments.
   */
  private final MembersInjector<ImageManagerPresenter> imageManagerPresenterMembersInjector;

  private final Provider<ImageManagerContract.Model> modelProvider;

  private final Provider<ImageManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageManagerPresenter_Factory(
      MembersInjector<ImageManagerPresenter> imageManagerPresenterMembersInjector,
      Provider<ImageManagerContract.Model> modelProvider,
      Provider<ImageManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.imageManagerPresenterMembersInjector = imageManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No caching happens here; every call builds a new presenter, and reuse within the activity
   * scope depends on how the component wraps this factory.
   */
  @Override
  public ImageManagerPresenter get() {
    return MembersInjectors.injectMembers(
        imageManagerPresenterMembersInjector,
        new ImageManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only stores the injector and providers; nothing is resolved until get() is called.
   */
  public static Factory<ImageManagerPresenter> create(
      MembersInjector<ImageManagerPresenter> imageManagerPresenterMembersInjector,
      Provider<ImageManagerContract.Model> modelProvider,
      Provider<ImageManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageManagerPresenter_Factory(
        imageManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
