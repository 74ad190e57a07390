/*
 * Dagger factory for TypeAnaPresenter. It stores six constructor providers plus a members
 * injector, and on each get() it pulls one value from each provider. It passes those values to the
 * constructor in a fixed order, then applies the members injector to the new instance before
 * returning it.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeAnaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeAnaPresenter_Factory implements Factory<TypeAnaPresenter> {
  /**
   * Applied to each presenter right after construction.
   */
  private final MembersInjector<TypeAnaPresenter> typeAnaPresenterMembersInjector;

  private final Provider<TypeAnaContract.Model> modelProvider;

  private final Provider<TypeAnaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public TypeAnaPresenter_Factory(
      MembersInjector<TypeAnaPresenter> typeAnaPresenterMembersInjector,
      Provider<TypeAnaContract.Model> modelProvider,
      Provider<TypeAnaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeAnaPresenterMembersInjector = typeAnaPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeAnaPresenter get() {
    // Creates a new presenter on every call, querying every provider each time; provider order
    // must match the constructor's parameter order (model, view, error handler, application, image
    // loader, app manager).
    return MembersInjectors.injectMembers(
        typeAnaPresenterMembersInjector,
        new TypeAnaPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the same arguments in a new factory, unchanged.
   */
  public static Factory<TypeAnaPresenter> create(
      MembersInjector<TypeAnaPresenter> typeAnaPresenterMembersInjector,
      Provider<TypeAnaContract.Model> modelProvider,
      Provider<TypeAnaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeAnaPresenter_Factory(
        typeAnaPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
