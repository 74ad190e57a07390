/*
 * Dagger Factory for SetUserTeaTwoPresenter. Each get() call reads the model, view, error handler,
 * application, image loader and app manager from their Providers, builds a new presenter through
 * its @Inject constructor and then applies the members injector to it. create() only stores the
 * given injector and providers in a new factory, so no dependency is looked up before get() runs.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetUserTeaTwoPresenter_Factory implements Factory<SetUserTeaTwoPresenter> {
  /**
   * Runs after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<SetUserTeaTwoPresenter> setUserTeaTwoPresenterMembersInjector;

  private final Provider<SetUserTeaTwoContract.Model> modelProvider;

  private final Provider<SetUserTeaTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetUserTeaTwoPresenter_Factory(
      MembersInjector<SetUserTeaTwoPresenter> setUserTeaTwoPresenterMembersInjector,
      Provider<SetUserTeaTwoContract.Model> modelProvider,
      Provider<SetUserTeaTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setUserTeaTwoPresenterMembersInjector = setUserTeaTwoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a separate presenter and asks each Provider again; the arguments follow the
   * constructor's parameter order, so a change to that constructor must be mirrored here.
   */
  @Override
  public SetUserTeaTwoPresenter get() {
    return MembersInjectors.injectMembers(
        setUserTeaTwoPresenterMembersInjector,
        new SetUserTeaTwoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a factory over the given injector and providers without
   * resolving any of them.
   */
  public static Factory<SetUserTeaTwoPresenter> create(
      MembersInjector<SetUserTeaTwoPresenter> setUserTeaTwoPresenterMembersInjector,
      Provider<SetUserTeaTwoContract.Model> modelProvider,
      Provider<SetUserTeaTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetUserTeaTwoPresenter_Factory(
        setUserTeaTwoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
