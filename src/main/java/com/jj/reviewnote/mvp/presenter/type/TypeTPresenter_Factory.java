/*
 * Builds a TypeTPresenter each time Dagger asks for one. get() takes one value from each of the
 * six providers and passes them in order to the presenter's constructor. It then runs the members
 * injector on the new object and returns it. The providers are asked again on every call, so
 * whether the model, view or handler are shared across calls depends on how those providers are
 * scoped, not on this class.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeTPresenter_Factory implements Factory<TypeTPresenter> {
  /**
   * Fills the presenter's injectable fields and methods once the constructor has finished.
   */
  private final MembersInjector<TypeTPresenter> typeTPresenterMembersInjector;

  private final Provider<TypeTContract.Model> modelProvider;

  private final Provider<TypeTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public TypeTPresenter_Factory(
      MembersInjector<TypeTPresenter> typeTPresenterMembersInjector,
      Provider<TypeTContract.Model> modelProvider,
      Provider<TypeTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeTPresenterMembersInjector = typeTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeTPresenter get() {
    // injectMembers returns the same instance it was given, so the presenter is fully built before
    // its members are injected. Any injected field is therefore still unset inside the
    // constructor. The arguments are positional and must follow the constructor's parameter order.
    return MembersInjectors.injectMembers(
        typeTPresenterMembersInjector,
        new TypeTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor, so callers can hold the result as a plain
   * Factory.
   */
  public static Factory<TypeTPresenter> create(
      MembersInjector<TypeTPresenter> typeTPresenterMembersInjector,
      Provider<TypeTContract.Model> modelProvider,
      Provider<TypeTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeTPresenter_Factory(
        typeTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
