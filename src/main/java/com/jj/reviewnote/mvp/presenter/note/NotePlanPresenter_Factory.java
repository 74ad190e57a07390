/*
 * Produces NotePlanPresenter objects for Dagger. Each of the presenter's constructor arguments
 * comes from its own Provider, and a MembersInjector runs on the result. get() reads every
 * provider, calls the constructor, injects members, and returns the object. The static create
 * method only forwards its arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NotePlanContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotePlanPresenter_Factory implements Factory<NotePlanPresenter> {
  /**
   * Used after the constructor so any member injection the presenter declares is applied to the
   * finished object.
   */
  private final MembersInjector<NotePlanPresenter> notePlanPresenterMembersInjector;

  private final Provider<NotePlanContract.Model> modelProvider;

  private final Provider<NotePlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the injector and the six providers without asking any of them for a value yet.
   */
  public NotePlanPresenter_Factory(
      MembersInjector<NotePlanPresenter> notePlanPresenterMembersInjector,
      Provider<NotePlanContract.Model> modelProvider,
      Provider<NotePlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.notePlanPresenterMembersInjector = notePlanPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call returns a new presenter. The order of provider values must match the
   * NotePlanPresenter constructor: model, view, error handler, application, image loader, app
   * manager.
   */
  @Override
  public NotePlanPresenter get() {
    return MembersInjectors.injectMembers(
        notePlanPresenterMembersInjector,
        new NotePlanPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes exactly the constructor's parameters and hands back the factory through its interface
   * type.
   */
  public static Factory<NotePlanPresenter> create(
      MembersInjector<NotePlanPresenter> notePlanPresenterMembersInjector,
      Provider<NotePlanContract.Model> modelProvider,
      Provider<NotePlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NotePlanPresenter_Factory(
        notePlanPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
