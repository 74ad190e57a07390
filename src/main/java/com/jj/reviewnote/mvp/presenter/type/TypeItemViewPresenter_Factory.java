/*
 * Creates TypeItemViewPresenter objects behind Dagger's Factory interface. A members injector and
 * six providers are stored when the factory is built. On every get call, one value is taken from
 * each provider and the presenter is constructed from them. The members injector then runs on it,
 * and the result is returned. Since nothing is stored between calls, each get returns a distinct
 * presenter.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeItemViewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeItemViewPresenter_Factory implements Factory<TypeItemViewPresenter> {
  /**
   * Applied to every presenter after construction, so any injection declared on its fields or
   * methods is complete before get returns.
   */
  private final MembersInjector<TypeItemViewPresenter> typeItemViewPresenterMembersInjector;

  private final Provider<TypeItemViewContract.Model> modelProvider;

  private final Provider<TypeItemViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers unchanged and calls none of them; their values are first requested in
   * get.
   */
  public TypeItemViewPresenter_Factory(
      MembersInjector<TypeItemViewPresenter> typeItemViewPresenterMembersInjector,
      Provider<TypeItemViewContract.Model> modelProvider,
      Provider<TypeItemViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeItemViewPresenterMembersInjector = typeItemViewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeItemViewPresenter get() {
    // The values are passed in constructor order: model, view, error handler, application, image
    // loader, app manager. Every provider is queried once per get call.
    return MembersInjectors.injectMembers(
        typeItemViewPresenterMembersInjector,
        new TypeItemViewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Wraps the constructor and exposes the result only as a Factory.
   */
  public static Factory<TypeItemViewPresenter> create(
      MembersInjector<TypeItemViewPresenter> typeItemViewPresenterMembersInjector,
      Provider<TypeItemViewContract.Model> modelProvider,
      Provider<TypeItemViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeItemViewPresenter_Factory(
        typeItemViewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
