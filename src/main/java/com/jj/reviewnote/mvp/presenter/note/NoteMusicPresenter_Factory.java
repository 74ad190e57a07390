/*
 * Builds NoteMusicPresenter objects for Dagger. It keeps one Provider per constructor argument
 * plus a MembersInjector. On every get() it takes a value from each provider, builds the presenter
 * with those values in the constructor's argument order, and runs the members injector on the new
 * object before returning it. The static create method only forwards to the constructor, so the
 * factory holds nothing but these references.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteMusicContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteMusicPresenter_Factory implements Factory<NoteMusicPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods the presenter declares,
   * separately from the constructor arguments held below.
   */
  private final MembersInjector<NoteMusicPresenter> noteMusicPresenterMembersInjector;

  private final Provider<NoteMusicContract.Model> modelProvider;

  private final Provider<NoteMusicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the references; no provider is asked for a value until get() runs.
   */
  public NoteMusicPresenter_Factory(
      MembersInjector<NoteMusicPresenter> noteMusicPresenterMembersInjector,
      Provider<NoteMusicContract.Model> modelProvider,
      Provider<NoteMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteMusicPresenterMembersInjector = noteMusicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call returns a new presenter. The provider order must match the NoteMusicPresenter
   * constructor: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public NoteMusicPresenter get() {
    return MembersInjectors.injectMembers(
        noteMusicPresenterMembersInjector,
        new NoteMusicPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the Factory
   * interface, so callers never depend on the concrete class.
   */
  public static Factory<NoteMusicPresenter> create(
      MembersInjector<NoteMusicPresenter> noteMusicPresenterMembersInjector,
      Provider<NoteMusicContract.Model> modelProvider,
      Provider<NoteMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteMusicPresenter_Factory(
        noteMusicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
