/*
 * Builds SetAddUserPresenter objects for Dagger. The constructor stores a members injector and one
 * provider per presenter constructor argument. Each get() call reads a fresh value from every
 * provider, passes them to the presenter constructor in a fixed order, and then runs the members
 * injector on the new object. The static create method is only a named way to call the constructor
 * with the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetAddUserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetAddUserPresenter_Factory implements Factory<SetAddUserPresenter> {
  /**
   * Runs after construction, so any field or method injection on the presenter sees a fully built
   * object.
   */
  private final MembersInjector<SetAddUserPresenter> setAddUserPresenterMembersInjector;

  private final Provider<SetAddUserContract.Model> modelProvider;

  private final Provider<SetAddUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetAddUserPresenter_Factory(
      MembersInjector<SetAddUserPresenter> setAddUserPresenterMembersInjector,
      Provider<SetAddUserContract.Model> modelProvider,
      Provider<SetAddUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setAddUserPresenterMembersInjector = setAddUserPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetAddUserPresenter get() {
    // Each call asks all six providers again and creates a new presenter, so whether a value is
    // shared across calls depends only on how that provider is scoped. The argument order must
    // match the presenter constructor: model, view, error handler, application, image loader, app
    // manager.
    return MembersInjectors.injectMembers(
        setAddUserPresenterMembersInjector,
        new SetAddUserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does no checking or caching; it only forwards the seven arguments to the constructor.
   */
  public static Factory<SetAddUserPresenter> create(
      MembersInjector<SetAddUserPresenter> setAddUserPresenterMembersInjector,
      Provider<SetAddUserContract.Model> modelProvider,
      Provider<SetAddUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetAddUserPresenter_Factory(
        setAddUserPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
