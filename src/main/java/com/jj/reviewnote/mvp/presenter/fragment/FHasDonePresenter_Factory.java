/*
 * Dagger factory for FHasDonePresenter: get builds a new presenter from six providers on each
 * call, then passes it through the members injector. create is the static way to build the factory
 * from the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FHasDownContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FHasDonePresenter_Factory implements Factory<FHasDonePresenter> {
  /**
   * Runs after construction, on the finished presenter.
   */
  private final MembersInjector<FHasDonePresenter> fHasDonePresenterMembersInjector;

  private final Provider<FHasDownContract.Model> modelProvider;

  private final Provider<FHasDownContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FHasDonePresenter_Factory(
      MembersInjector<FHasDonePresenter> fHasDonePresenterMembersInjector,
      Provider<FHasDownContract.Model> modelProvider,
      Provider<FHasDownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fHasDonePresenterMembersInjector = fHasDonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FHasDonePresenter get() {
    // Each provider is called once per get, in constructor-argument order.
    return MembersInjectors.injectMembers(
        fHasDonePresenterMembersInjector,
        new FHasDonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<FHasDonePresenter> create(
      MembersInjector<FHasDonePresenter> fHasDonePresenterMembersInjector,
      Provider<FHasDownContract.Model> modelProvider,
      Provider<FHasDownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FHasDonePresenter_Factory(
        fHasDonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
