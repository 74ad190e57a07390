/*
 * Builds TypeRulerPresenter instances for dependency injection. Each get() call pulls a value from
 * each of the six providers, passes them to the presenter constructor in its parameter order, and
 * then hands the new object to the members injector before returning it. create is a static
 * shortcut for the constructor and takes the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeRulerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeRulerPresenter_Factory implements Factory<TypeRulerPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods on the new presenter.
   */
  private final MembersInjector<TypeRulerPresenter> typeRulerPresenterMembersInjector;

  private final Provider<TypeRulerContract.Model> modelProvider;

  private final Provider<TypeRulerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TypeRulerPresenter_Factory(
      MembersInjector<TypeRulerPresenter> typeRulerPresenterMembersInjector,
      Provider<TypeRulerContract.Model> modelProvider,
      Provider<TypeRulerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeRulerPresenterMembersInjector = typeRulerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeRulerPresenter get() {
    // Nothing is cached here: every call builds a new presenter and asks each provider again.
    return MembersInjectors.injectMembers(
        typeRulerPresenterMembersInjector,
        new TypeRulerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory that holds the given injector and providers unchanged.
   */
  public static Factory<TypeRulerPresenter> create(
      MembersInjector<TypeRulerPresenter> typeRulerPresenterMembersInjector,
      Provider<TypeRulerContract.Model> modelProvider,
      Provider<TypeRulerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeRulerPresenter_Factory(
        typeRulerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
