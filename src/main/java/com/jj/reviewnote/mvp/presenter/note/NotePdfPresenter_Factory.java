/*
 * Supplies NotePdfPresenter objects to Dagger. It holds a Provider for each of the presenter's six
 * constructor arguments and a MembersInjector. get() pulls a value from every provider, constructs
 * the presenter, then passes it through the members injector. The static create method only wraps
 * the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NotePdfContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePdfPresenter_Factory implements Factory<NotePdfPresenter> {
  /**
   * Applied to each newly built presenter so member injection happens after the constructor has
   * run.
   */
  private final MembersInjector<NotePdfPresenter> notePdfPresenterMembersInjector;

  private final Provider<NotePdfContract.Model> modelProvider;

  private final Provider<NotePdfContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just keeps the given injector and providers; nothing is resolved here.
   */
  public NotePdfPresenter_Factory(
      MembersInjector<NotePdfPresenter> notePdfPresenterMembersInjector,
      Provider<NotePdfContract.Model> modelProvider,
      Provider<NotePdfContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.notePdfPresenterMembersInjector = notePdfPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a fresh presenter on every call. The arguments must follow the NotePdfPresenter
   * constructor order: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public NotePdfPresenter get() {
    return MembersInjectors.injectMembers(
        notePdfPresenterMembersInjector,
        new NotePdfPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameters and exposes only the Factory type to the caller.
   */
  public static Factory<NotePdfPresenter> create(
      MembersInjector<NotePdfPresenter> notePdfPresenterMembersInjector,
      Provider<NotePdfContract.Model> modelProvider,
      Provider<NotePdfContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotePdfPresenter_Factory(
        notePdfPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
