/*
 * Builds SetFeadBackPresenter for Dagger. It holds one Provider for each of the six constructor
 * arguments plus a MembersInjector. Each get() call asks every provider for a value, constructs a
 * new presenter with them, then lets the MembersInjector fill its injectable members before
 * returning it. create wraps the constructor as a static method with identical arguments.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetFeadBackContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetFeadBackPresenter_Factory implements Factory<SetFeadBackPresenter> {
  /**
   * Runs after construction; injectMembers returns the instance it received.
   */
  private final MembersInjector<SetFeadBackPresenter> setFeadBackPresenterMembersInjector;

  private final Provider<SetFeadBackContract.Model> modelProvider;

  private final Provider<SetFeadBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them; values are fetched only inside get().
   */
  public SetFeadBackPresenter_Factory(
      MembersInjector<SetFeadBackPresenter> setFeadBackPresenterMembersInjector,
      Provider<SetFeadBackContract.Model> modelProvider,
      Provider<SetFeadBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setFeadBackPresenterMembersInjector = setFeadBackPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetFeadBackPresenter get() {
    // Arguments go in constructor order: model, view, error handler, application, image loader,
    // app manager.
    return MembersInjectors.injectMembers(
        setFeadBackPresenterMembersInjector,
        new SetFeadBackPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor, with the same parameter list.
   */
  public static Factory<SetFeadBackPresenter> create(
      MembersInjector<SetFeadBackPresenter> setFeadBackPresenterMembersInjector,
      Provider<SetFeadBackContract.Model> modelProvider,
      Provider<SetFeadBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetFeadBackPresenter_Factory(
        setFeadBackPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
