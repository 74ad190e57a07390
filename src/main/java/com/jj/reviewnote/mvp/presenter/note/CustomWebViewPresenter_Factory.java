/*
 * Supplies CustomWebViewPresenter objects to the injection graph. The constructor receives one
 * Provider for each presenter dependency together with a MembersInjector and keeps them all in
 * final fields. On each get() the providers are asked for a model, view, error handler,
 * application, image loader and app manager. The values go to the presenter's constructor, and the
 * new instance passes through the MembersInjector before it is returned. The static create method
 * builds the same factory from the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.CustomWebViewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomWebViewPresenter_Factory implements Factory<CustomWebViewPresenter> {
  /**
   * Used after construction so that injectable members of the new presenter are set before anyone
   * receives it.
   */
  private final MembersInjector<CustomWebViewPresenter> customWebViewPresenterMembersInjector;

  private final Provider<CustomWebViewContract.Model> modelProvider;

  private final Provider<CustomWebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here; resolving waits until get().
   */
  public CustomWebViewPresenter_Factory(
      MembersInjector<CustomWebViewPresenter> customWebViewPresenterMembersInjector,
      Provider<CustomWebViewContract.Model> modelProvider,
      Provider<CustomWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.customWebViewPresenterMembersInjector = customWebViewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CustomWebViewPresenter get() {
    // Builds a new presenter on every call and keeps no copy. The argument order follows the
    // presenter constructor's parameter list.
    return MembersInjectors.injectMembers(
        customWebViewPresenterMembersInjector,
        new CustomWebViewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static alternative to the constructor, returning the factory through its Factory interface.
   */
  public static Factory<CustomWebViewPresenter> create(
      MembersInjector<CustomWebViewPresenter> customWebViewPresenterMembersInjector,
      Provider<CustomWebViewContract.Model> modelProvider,
      Provider<CustomWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomWebViewPresenter_Factory(
        customWebViewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
