/*
 * Dagger factory for TypeChildPresenter, built the same way as the type-analysis factory. It keeps
 * a members injector and six providers. On each get() it constructs a presenter from one value per
 * provider, in a fixed argument order, and then runs the members injector on that instance.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeChildContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeChildPresenter_Factory implements Factory<TypeChildPresenter> {
  /**
   * Run against every presenter this factory creates, after its constructor returns.
   */
  private final MembersInjector<TypeChildPresenter> typeChildPresenterMembersInjector;

  private final Provider<TypeChildContract.Model> modelProvider;

  private final Provider<TypeChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references to the providers without calling them, so no dependency is resolved at this
   * point.
   */
  public TypeChildPresenter_Factory(
      MembersInjector<TypeChildPresenter> typeChildPresenterMembersInjector,
      Provider<TypeChildContract.Model> modelProvider,
      Provider<TypeChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeChildPresenterMembersInjector = typeChildPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeChildPresenter get() {
    // Each call builds a fresh TypeChildPresenter and asks each provider for a value again; the
    // argument order (model, view, error handler, application, image loader, app manager) has to
    // match the constructor.
    return MembersInjectors.injectMembers(
        typeChildPresenterMembersInjector,
        new TypeChildPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper returning a new factory over exactly the given injector and providers.
   */
  public static Factory<TypeChildPresenter> create(
      MembersInjector<TypeChildPresenter> typeChildPresenterMembersInjector,
      Provider<TypeChildContract.Model> modelProvider,
      Provider<TypeChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeChildPresenter_Factory(
        typeChildPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
