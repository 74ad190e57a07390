/*
 * Produces TypeLinePresenter instances for Dagger. The factory holds a members injector plus
 * providers for the model, view, error handler, application, image loader and app manager. Each
 * get call draws one value from every provider, passes them to the presenter constructor and lets
 * the members injector finish the object before returning it. No presenter is kept, so each call
 * to get builds another one.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeLineContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeLinePresenter_Factory implements Factory<TypeLinePresenter> {
  /**
   * Run on each newly built presenter, so any field or method injection it declares takes place
   * before get returns.
   */
  private final MembersInjector<TypeLinePresenter> typeLinePresenterMembersInjector;

  private final Provider<TypeLineContract.Model> modelProvider;

  private final Provider<TypeLineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores every provider as passed, with no checks and no calls.
   */
  public TypeLinePresenter_Factory(
      MembersInjector<TypeLinePresenter> typeLinePresenterMembersInjector,
      Provider<TypeLineContract.Model> modelProvider,
      Provider<TypeLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeLinePresenterMembersInjector = typeLinePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeLinePresenter get() {
    // The arguments must stay in constructor order. Each get call reads every provider once.
    return MembersInjectors.injectMembers(
        typeLinePresenterMembersInjector,
        new TypeLinePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Delegates to the constructor and returns the result as a Factory.
   */
  public static Factory<TypeLinePresenter> create(
      MembersInjector<TypeLinePresenter> typeLinePresenterMembersInjector,
      Provider<TypeLineContract.Model> modelProvider,
      Provider<TypeLineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeLinePresenter_Factory(
        typeLinePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
