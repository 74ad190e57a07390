/*
 * Builds a new NotePlanScanPresenter on each request from six providers plus a members injector,
 * all held in final fields set once at construction. get() asks every provider for a value, passes
 * those values to the presenter's constructor in the order its signature declares, then lets the
 * members injector finish the object before it is returned. create is only a static shortcut to
 * the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NotePlanScanContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePlanScanPresenter_Factory implements Factory<NotePlanScanPresenter> {
  /**
   * Runs after construction, so any field or method injection on the presenter sees an object
   * whose constructor has already completed.
   */
  private final MembersInjector<NotePlanScanPresenter> notePlanScanPresenterMembersInjector;

  private final Provider<NotePlanScanContract.Model> modelProvider;

  private final Provider<NotePlanScanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NotePlanScanPresenter_Factory(
      MembersInjector<NotePlanScanPresenter> notePlanScanPresenterMembersInjector,
      Provider<NotePlanScanContract.Model> modelProvider,
      Provider<NotePlanScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.notePlanScanPresenterMembersInjector = notePlanScanPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are queried on every call rather than cached here, so whether two presenters share a
   * model, view or handler depends only on how each provider is scoped.
   */
  @Override
  public NotePlanScanPresenter get() {
    // The six arguments are positional; swapping two providers of the same type would compile but
    // feed the wrong value into the presenter.
    return MembersInjectors.injectMembers(
        notePlanScanPresenterMembersInjector,
        new NotePlanScanPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, so callers depend only on get().
   */
  public static Factory<NotePlanScanPresenter> create(
      MembersInjector<NotePlanScanPresenter> notePlanScanPresenterMembersInjector,
      Provider<NotePlanScanContract.Model> modelProvider,
      Provider<NotePlanScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotePlanScanPresenter_Factory(
        notePlanScanPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
