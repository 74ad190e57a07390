/*
 * Dagger factory for NoteWritePresenter. It keeps a members injector plus six providers and, on
 * every get, builds a new presenter from one value per provider, then applies member injection to
 * it. Instances come either from the public constructor or from create, which only forwards its
 * arguments.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteWriteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteWritePresenter_Factory implements Factory<NoteWritePresenter> {
  /**
   * Used after the presenter exists, so injected fields or methods are filled only on a fully
   * constructed object.
   */
  private final MembersInjector<NoteWritePresenter> noteWritePresenterMembersInjector;

  private final Provider<NoteWriteContract.Model> modelProvider;

  private final Provider<NoteWriteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteWritePresenter_Factory(
      MembersInjector<NoteWritePresenter> noteWritePresenterMembersInjector,
      Provider<NoteWriteContract.Model> modelProvider,
      Provider<NoteWriteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteWritePresenterMembersInjector = noteWritePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteWritePresenter get() {
    // Each provider is called exactly once per get, left to right. Their order has to line up with
    // the NoteWritePresenter constructor: model, root view, error handler, application, image
    // loader, app manager. A new presenter is created on every call, and injectMembers returns the
    // same instance it injected.
    return MembersInjectors.injectMembers(
        noteWritePresenterMembersInjector,
        new NoteWritePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor, typed as Factory so callers need only the
   * interface method get.
   */
  public static Factory<NoteWritePresenter> create(
      MembersInjector<NoteWritePresenter> noteWritePresenterMembersInjector,
      Provider<NoteWriteContract.Model> modelProvider,
      Provider<NoteWriteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteWritePresenter_Factory(
        noteWritePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
