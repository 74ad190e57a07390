/*
 * Builds NoteTtsPresenter objects for Dagger. The constructor, or the static create shortcut,
 * stores one members injector and six providers. Each get call asks each provider for one value,
 * constructs a new presenter from those values, and passes it through the members injector before
 * returning it. The only state kept between calls is the stored providers.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTtsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTtsPresenter_Factory implements Factory<NoteTtsPresenter> {
  /**
   * Runs on the presenter after it is constructed, so field or method injection happens once every
   * constructor argument is already in place.
   */
  private final MembersInjector<NoteTtsPresenter> noteTtsPresenterMembersInjector;

  private final Provider<NoteTtsContract.Model> modelProvider;

  private final Provider<NoteTtsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteTtsPresenter_Factory(
      MembersInjector<NoteTtsPresenter> noteTtsPresenterMembersInjector,
      Provider<NoteTtsContract.Model> modelProvider,
      Provider<NoteTtsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteTtsPresenterMembersInjector = noteTtsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteTtsPresenter get() {
    // Java evaluates arguments left to right, so the providers are called once each in this order:
    // model, view, error handler, application, image loader, app manager. That order must match
    // the presenter constructor's parameter list. This method does no caching, so two get calls
    // produce two distinct presenters, and the same instance that was injected is the one
    // returned.
    return MembersInjectors.injectMembers(
        noteTtsPresenterMembersInjector,
        new NoteTtsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory under the Factory interface, so
   * callers depend only on get().
   */
  public static Factory<NoteTtsPresenter> create(
      MembersInjector<NoteTtsPresenter> noteTtsPresenterMembersInjector,
      Provider<NoteTtsContract.Model> modelProvider,
      Provider<NoteTtsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteTtsPresenter_Factory(
        noteTtsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
