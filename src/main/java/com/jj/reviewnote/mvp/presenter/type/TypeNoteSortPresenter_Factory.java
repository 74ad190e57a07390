/*
 * Supplies TypeNoteSortPresenter to Dagger through a factory that holds one provider for each of
 * the six constructor arguments plus a members injector. Each get() call reads every provider,
 * constructs a new presenter and runs the injector on it. Any caching per activity therefore
 * happens outside this class. create offers a static way to build the factory from the same
 * arguments.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeNoteSortPresenter_Factory implements Factory<TypeNoteSortPresenter> {
  /**
   * Applied to every presenter that get() builds, after construction.
   */
  private final MembersInjector<TypeNoteSortPresenter> typeNoteSortPresenterMembersInjector;

  /**
   * Each provider is read once per get() call, so a provider that returns new objects gives each
   * presenter its own dependencies.
   */
  private final Provider<TypeNoteSortContract.Model> modelProvider;

  private final Provider<TypeNoteSortContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TypeNoteSortPresenter_Factory(
      MembersInjector<TypeNoteSortPresenter> typeNoteSortPresenterMembersInjector,
      Provider<TypeNoteSortContract.Model> modelProvider,
      Provider<TypeNoteSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeNoteSortPresenterMembersInjector = typeNoteSortPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeNoteSortPresenter get() {
    // Values are pulled in constructor order: model, view, error handler, application, image
    // loader, app manager.
    return MembersInjectors.injectMembers(
        typeNoteSortPresenterMembersInjector,
        new TypeNoteSortPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter list and order exactly and only wraps it, returning the
   * Factory interface type.
   */
  public static Factory<TypeNoteSortPresenter> create(
      MembersInjector<TypeNoteSortPresenter> typeNoteSortPresenterMembersInjector,
      Provider<TypeNoteSortContract.Model> modelProvider,
      Provider<TypeNoteSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeNoteSortPresenter_Factory(
        typeNoteSortPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
