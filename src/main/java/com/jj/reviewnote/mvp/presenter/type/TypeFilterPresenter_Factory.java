/*
 * Builds TypeFilterPresenter objects for Dagger. It keeps a members injector and six providers
 * given at construction or through create. On every get it pulls the model, view, error handler,
 * application, image loader and app manager from their providers, constructs a fresh presenter,
 * and runs the members injector on it before handing it back. No instance is kept, so repeated get
 * calls construct new presenters.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeFilterPresenter_Factory implements Factory<TypeFilterPresenter> {
  /**
   * Runs on each new presenter, so any injected fields or methods on it are filled before the
   * caller receives it.
   */
  private final MembersInjector<TypeFilterPresenter> typeFilterPresenterMembersInjector;

  private final Provider<TypeFilterContract.Model> modelProvider;

  private final Provider<TypeFilterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider unchanged; they are only read later, inside get.
   */
  public TypeFilterPresenter_Factory(
      MembersInjector<TypeFilterPresenter> typeFilterPresenterMembersInjector,
      Provider<TypeFilterContract.Model> modelProvider,
      Provider<TypeFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeFilterPresenterMembersInjector = typeFilterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeFilterPresenter get() {
    // Arguments follow the presenter constructor's parameter order. Each call asks every provider
    // once, so whether these dependencies are shared depends on the providers passed in.
    return MembersInjectors.injectMembers(
        typeFilterPresenterMembersInjector,
        new TypeFilterPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as the constructor, returned as the Factory interface.
   */
  public static Factory<TypeFilterPresenter> create(
      MembersInjector<TypeFilterPresenter> typeFilterPresenterMembersInjector,
      Provider<TypeFilterContract.Model> modelProvider,
      Provider<TypeFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeFilterPresenter_Factory(
        typeFilterPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
