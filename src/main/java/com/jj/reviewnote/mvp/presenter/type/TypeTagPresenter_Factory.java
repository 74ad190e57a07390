/*
 * Builds TypeTagPresenter objects for dependency injection. The constructor stores one
 * MembersInjector and six Providers. Each get() call takes a fresh value from every Provider,
 * passes them to the presenter constructor, then hands the new object to the members injector
 * before returning it. The static create method wraps the same seven arguments in a new factory.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeTagContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeTagPresenter_Factory implements Factory<TypeTagPresenter> {
  /**
   * Runs field and method injection on each presenter after it is constructed, so injected members
   * are already set when get() returns.
   */
  private final MembersInjector<TypeTagPresenter> typeTagPresenterMembersInjector;

  private final Provider<TypeTagContract.Model> modelProvider;

  private final Provider<TypeTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TypeTagPresenter_Factory(
      MembersInjector<TypeTagPresenter> typeTagPresenterMembersInjector,
      Provider<TypeTagContract.Model> modelProvider,
      Provider<TypeTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeTagPresenterMembersInjector = typeTagPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call constructs a new presenter. The arguments follow the constructor's order of model,
   * view, error handler, application, image loader and app manager, and each must match the
   * parameter type in that position.
   */
  @Override
  public TypeTagPresenter get() {
    return MembersInjectors.injectMembers(
        typeTagPresenterMembersInjector,
        new TypeTagPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does nothing beyond calling the constructor and returning the result under the Factory
   * interface.
   */
  public static Factory<TypeTagPresenter> create(
      MembersInjector<TypeTagPresenter> typeTagPresenterMembersInjector,
      Provider<TypeTagContract.Model> modelProvider,
      Provider<TypeTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeTagPresenter_Factory(
        typeTagPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
