/*
 * Creates TextReviewPresenter instances for Dagger. It stores a members injector and six
 * providers, either through the constructor or through the static create method. Each get call
 * draws one value from each provider, builds a new presenter, and applies member injection to that
 * object before returning it. No instance is reused between calls.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TextReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextReviewPresenter_Factory implements Factory<TextReviewPresenter> {
  /**
   * Injects members into the presenter after it has been constructed, so constructor arguments are
   * always set before any injected field.
   */
  private final MembersInjector<TextReviewPresenter> textReviewPresenterMembersInjector;

  private final Provider<TextReviewContract.Model> modelProvider;

  private final Provider<TextReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TextReviewPresenter_Factory(
      MembersInjector<TextReviewPresenter> textReviewPresenterMembersInjector,
      Provider<TextReviewContract.Model> modelProvider,
      Provider<TextReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.textReviewPresenterMembersInjector = textReviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TextReviewPresenter get() {
    // Providers are called once each, in the presenter constructor's parameter order: model, view,
    // error handler, application, image loader, app manager. Java's left-to-right argument
    // evaluation fixes that call order. The presenter returned is the same object passed to
    // injectMembers.
    return MembersInjectors.injectMembers(
        textReviewPresenterMembersInjector,
        new TextReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor that returns the factory through the Factory interface.
   */
  public static Factory<TextReviewPresenter> create(
      MembersInjector<TextReviewPresenter> textReviewPresenterMembersInjector,
      Provider<TextReviewContract.Model> modelProvider,
      Provider<TextReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextReviewPresenter_Factory(
        textReviewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
