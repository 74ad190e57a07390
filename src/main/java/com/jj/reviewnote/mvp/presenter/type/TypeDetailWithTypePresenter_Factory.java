/*
 * Supplies TypeDetailWithTypePresenter instances through Dagger's Factory interface. The
 * constructor or the static create method stores a members injector and six providers. Each get
 * call reads one value from every provider, builds a new presenter from them and passes it through
 * the members injector before returning it. Nothing is cached here, so every get call yields a
 * separate presenter and asks each provider again.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeDetailWithTypePresenter_Factory implements Factory<TypeDetailWithTypePresenter> {
  /**
   * Applied to each presenter after construction, so any field or method injection declared on the
   * presenter has run before get returns it.
   */
  private final MembersInjector<TypeDetailWithTypePresenter> typeDetailWithTypePresenterMembersInjector;

  private final Provider<TypeDetailWithTypeContract.Model> modelProvider;

  private final Provider<TypeDetailWithTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given, without checks; none of them is called until get runs.
   */
  public TypeDetailWithTypePresenter_Factory(
      MembersInjector<TypeDetailWithTypePresenter> typeDetailWithTypePresenterMembersInjector,
      Provider<TypeDetailWithTypeContract.Model> modelProvider,
      Provider<TypeDetailWithTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeDetailWithTypePresenterMembersInjector = typeDetailWithTypePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeDetailWithTypePresenter get() {
    // The provider order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Swapping two providers of different types would not
    // compile.
    return MembersInjectors.injectMembers(
        typeDetailWithTypePresenterMembersInjector,
        new TypeDetailWithTypePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but the result is typed as the Factory interface, so callers
   * only see get.
   */
  public static Factory<TypeDetailWithTypePresenter> create(
      MembersInjector<TypeDetailWithTypePresenter> typeDetailWithTypePresenterMembersInjector,
      Provider<TypeDetailWithTypeContract.Model> modelProvider,
      Provider<TypeDetailWithTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeDetailWithTypePresenter_Factory(
        typeDetailWithTypePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
