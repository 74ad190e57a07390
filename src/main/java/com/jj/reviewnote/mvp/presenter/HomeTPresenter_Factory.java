/*
 * Builds HomeTPresenter instances for dependency injection. Each get() call asks all six providers
 * for a value, passes them to the presenter constructor, and then runs the members injector on the
 * new object before returning it. Because the providers are kept rather than their values, every
 * call builds a fresh presenter from whatever the providers hand out at that moment. create()
 * wraps the constructor and returns the result typed as a Factory.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTPresenter_Factory implements Factory<HomeTPresenter> {
  /**
   * Runs after construction on every presenter this factory builds, filling any injectable fields
   * or methods that the constructor does not set.
   */
  private final MembersInjector<HomeTPresenter> homeTPresenterMembersInjector;

  private final Provider<HomeTContract.Model> modelProvider;

  private final Provider<HomeTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTPresenter_Factory(
      MembersInjector<HomeTPresenter> homeTPresenterMembersInjector,
      Provider<HomeTContract.Model> modelProvider,
      Provider<HomeTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeTPresenterMembersInjector = homeTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeTPresenter get() {
    // The provider calls follow the HomeTPresenter constructor's parameter order. injectMembers
    // returns the same instance it was given, once its members are injected.
    return MembersInjectors.injectMembers(
        homeTPresenterMembersInjector,
        new HomeTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same seven arguments in the
   * same order.
   */
  public static Factory<HomeTPresenter> create(
      MembersInjector<HomeTPresenter> homeTPresenterMembersInjector,
      Provider<HomeTContract.Model> modelProvider,
      Provider<HomeTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTPresenter_Factory(
        homeTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
