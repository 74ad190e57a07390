/*
 * Builds a GuiderPresenter each time get is called, using Dagger's Provider and MembersInjector
 * types. get reads one value from each of the six stored providers in the presenter constructor's
 * parameter order, builds the presenter, and then runs members injection on it. create is a static
 * wrapper around the constructor that just stores the providers for later.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GuiderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuiderPresenter_Factory implements Factory<GuiderPresenter> {
  /**
   * Run on each new presenter after construction to fill any injected members the constructor does
   * not set.
   */
  private final MembersInjector<GuiderPresenter> guiderPresenterMembersInjector;

  private final Provider<GuiderContract.Model> modelProvider;

  private final Provider<GuiderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuiderPresenter_Factory(
      MembersInjector<GuiderPresenter> guiderPresenterMembersInjector,
      Provider<GuiderContract.Model> modelProvider,
      Provider<GuiderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.guiderPresenterMembersInjector = guiderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter and reads every provider again.
   */
  @Override
  public GuiderPresenter get() {
    return MembersInjectors.injectMembers(
        guiderPresenterMembersInjector,
        new GuiderPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static Factory<GuiderPresenter> create(
      MembersInjector<GuiderPresenter> guiderPresenterMembersInjector,
      Provider<GuiderContract.Model> modelProvider,
      Provider<GuiderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuiderPresenter_Factory(
        guiderPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
