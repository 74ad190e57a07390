/*
 * Builds TypeSortPresenter instances from one provider per constructor argument plus a members
 * injector. Each get call pulls a fresh value from every provider, constructs a new presenter and
 * then runs the members injector on it before returning it. Nothing is cached here, so every call
 * yields a distinct presenter. The static create method is only a shorthand for the constructor.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeSortContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeSortPresenter_Factory implements Factory<TypeSortPresenter> {
  /**
   * Applied in get to the presenter after it has been constructed, not before.
   */
  private final MembersInjector<TypeSortPresenter> typeSortPresenterMembersInjector;
  private final Provider<TypeSortContract.Model> modelProvider;
  private final Provider<TypeSortContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TypeSortPresenter_Factory(
      MembersInjector<TypeSortPresenter> typeSortPresenterMembersInjector,
      Provider<TypeSortContract.Model> modelProvider,
      Provider<TypeSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeSortPresenterMembersInjector = typeSortPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeSortPresenter get() {
    // The arguments must follow TypeSortPresenter's constructor order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        typeSortPresenterMembersInjector,
        new TypeSortPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Declared to return the Factory interface, so callers depend only on get and not on this
   * concrete class.
   */
  public static Factory<TypeSortPresenter> create(
      MembersInjector<TypeSortPresenter> typeSortPresenterMembersInjector,
      Provider<TypeSortContract.Model> modelProvider,
      Provider<TypeSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeSortPresenter_Factory(
        typeSortPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
