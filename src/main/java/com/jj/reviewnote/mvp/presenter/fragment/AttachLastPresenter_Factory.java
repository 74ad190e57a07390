/*
 * Dagger factory for AttachLastPresenter. It stores the members injector and six providers. On
 * each get it builds a new presenter from fresh provider values and then runs member injection on
 * it.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachLastContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachLastPresenter_Factory implements Factory<AttachLastPresenter> {
  /**
   * Runs after the constructor, on the instance the constructor just built.
   */
  private final MembersInjector<AttachLastPresenter> attachLastPresenterMembersInjector;

  private final Provider<AttachLastContract.Model> modelProvider;

  private final Provider<AttachLastContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachLastPresenter_Factory(
      MembersInjector<AttachLastPresenter> attachLastPresenterMembersInjector,
      Provider<AttachLastContract.Model> modelProvider,
      Provider<AttachLastContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachLastPresenterMembersInjector = attachLastPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachLastPresenter get() {
    // Providers are read in constructor parameter order (model, view, error handler, application,
    // image loader, app manager), and a new presenter is returned on every call.
    return MembersInjectors.injectMembers(
        attachLastPresenterMembersInjector,
        new AttachLastPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that passes its arguments straight to the constructor without reading
   * any provider.
   */
  public static Factory<AttachLastPresenter> create(
      MembersInjector<AttachLastPresenter> attachLastPresenterMembersInjector,
      Provider<AttachLastContract.Model> modelProvider,
      Provider<AttachLastContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachLastPresenter_Factory(
        attachLastPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
