/*
 * Builds AttachVideoPresenter instances for the injection graph. Each get() reads the model, view,
 * error handler, application, image loader and app manager from their providers in constructor
 * order. It constructs a new presenter, runs the members injector over it and returns that same
 * instance. The static create method only wraps the same seven arguments in a new factory.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachVideoPresenter_Factory implements Factory<AttachVideoPresenter> {
  /**
   * Applied to every presenter right after construction, so any injected fields or methods are
   * filled on each get().
   */
  private final MembersInjector<AttachVideoPresenter> attachVideoPresenterMembersInjector;

  /**
   * All six providers are queried anew on each get(), so whether a call yields a shared or a fresh
   * dependency is up to each provider.
   */
  private final Provider<AttachVideoContract.Model> modelProvider;

  private final Provider<AttachVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachVideoPresenter_Factory(
      MembersInjector<AttachVideoPresenter> attachVideoPresenterMembersInjector,
      Provider<AttachVideoContract.Model> modelProvider,
      Provider<AttachVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachVideoPresenterMembersInjector = attachVideoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachVideoPresenter get() {
    // The constructor runs first and member injection second, so injected members are not yet set
    // while the constructor body executes.
    return MembersInjectors.injectMembers(
        attachVideoPresenterMembersInjector,
        new AttachVideoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Arguments must follow the constructor's order. The providers are only stored here and are not
   * invoked until get().
   */
  public static Factory<AttachVideoPresenter> create(
      MembersInjector<AttachVideoPresenter> attachVideoPresenterMembersInjector,
      Provider<AttachVideoContract.Model> modelProvider,
      Provider<AttachVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachVideoPresenter_Factory(
        attachVideoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
