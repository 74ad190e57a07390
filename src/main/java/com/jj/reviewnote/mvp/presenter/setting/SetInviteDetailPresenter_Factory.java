/*
 * Builds SetInviteDetailPresenter objects on demand for dependency injection. The factory holds a
 * members injector and six providers. Each get() call asks every provider for a value, passes the
 * values to the presenter's constructor in its parameter order, and then runs the members injector
 * on the new instance before returning it. The static create method only wraps the same seven
 * arguments in a new factory.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetInviteDetailPresenter_Factory implements Factory<SetInviteDetailPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter acts on a fully
   * built object.
   */
  private final MembersInjector<SetInviteDetailPresenter> setInviteDetailPresenterMembersInjector;

  private final Provider<SetInviteDetailContract.Model> modelProvider;

  private final Provider<SetInviteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers themselves rather than their values, so nothing is resolved until get()
   * is called.
   */
  public SetInviteDetailPresenter_Factory(
      MembersInjector<SetInviteDetailPresenter> setInviteDetailPresenterMembersInjector,
      Provider<SetInviteDetailContract.Model> modelProvider,
      Provider<SetInviteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setInviteDetailPresenterMembersInjector = setInviteDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetInviteDetailPresenter get() {
    // A new presenter is constructed on every call; MembersInjectors.injectMembers hands the
    // injector that instance and returns the same instance.
    return MembersInjectors.injectMembers(
        setInviteDetailPresenterMembersInjector,
        new SetInviteDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as the constructor, but returns it as the Factory interface type.
   */
  public static Factory<SetInviteDetailPresenter> create(
      MembersInjector<SetInviteDetailPresenter> setInviteDetailPresenterMembersInjector,
      Provider<SetInviteDetailContract.Model> modelProvider,
      Provider<SetInviteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetInviteDetailPresenter_Factory(
        setInviteDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
