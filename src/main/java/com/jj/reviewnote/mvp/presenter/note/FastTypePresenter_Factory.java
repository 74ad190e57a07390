/*
 * Supplies FastTypePresenter instances to the dependency graph. Each get() pulls one value from
 * every provider and builds the presenter through its injectable constructor. It then runs the
 * members injector over the new object before returning it. The factory itself caches nothing, so
 * every call yields a fresh presenter.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FastTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FastTypePresenter_Factory implements Factory<FastTypePresenter> {
  /**
   * Applies any field or method injection to the presenter after it has been constructed.
   */
  private final MembersInjector<FastTypePresenter> fastTypePresenterMembersInjector;

  private final Provider<FastTypeContract.Model> modelProvider;

  private final Provider<FastTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the members injector and the six providers, one per constructor parameter, in the order
   * the presenter's constructor takes them.
   */
  public FastTypePresenter_Factory(
      MembersInjector<FastTypePresenter> fastTypePresenterMembersInjector,
      Provider<FastTypeContract.Model> modelProvider,
      Provider<FastTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fastTypePresenterMembersInjector = fastTypePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FastTypePresenter get() {
    // Providers are queried in constructor order: model, view, error handler, application, image
    // loader, app manager. injectMembers hands back the same instance it was given, now with its
    // members filled.
    return MembersInjectors.injectMembers(
        fastTypePresenterMembersInjector,
        new FastTypePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the result typed as the Factory interface.
   */
  public static Factory<FastTypePresenter> create(
      MembersInjector<FastTypePresenter> fastTypePresenterMembersInjector,
      Provider<FastTypeContract.Model> modelProvider,
      Provider<FastTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FastTypePresenter_Factory(
        fastTypePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
