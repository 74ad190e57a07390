/*
 * Builds AttachTextPresenter objects for Dagger. It holds a members injector and one provider for
 * each constructor argument. Each get call asks every provider for a value, constructs the
 * presenter, and runs member injection before returning it. The static create method only forwards
 * to the constructor, so both ways of making the factory give the same result.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachTextContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachTextPresenter_Factory implements Factory<AttachTextPresenter> {
  /**
   * Runs after construction to fill any injected members; the constructor values come from the six
   * providers below.
   */
  private final MembersInjector<AttachTextPresenter> attachTextPresenterMembersInjector;

  private final Provider<AttachTextContract.Model> modelProvider;

  private final Provider<AttachTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public AttachTextPresenter_Factory(
      MembersInjector<AttachTextPresenter> attachTextPresenterMembersInjector,
      Provider<AttachTextContract.Model> modelProvider,
      Provider<AttachTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachTextPresenterMembersInjector = attachTextPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachTextPresenter get() {
    // The providers are called in argument order: model, view, error handler, application, image
    // loader, app manager. A provider that throws stops construction before injection. Each call
    // returns a newly constructed presenter.
    return MembersInjectors.injectMembers(
        attachTextPresenterMembersInjector,
        new AttachTextPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its seven arguments to the constructor unchanged.
   */
  public static Factory<AttachTextPresenter> create(
      MembersInjector<AttachTextPresenter> attachTextPresenterMembersInjector,
      Provider<AttachTextContract.Model> modelProvider,
      Provider<AttachTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachTextPresenter_Factory(
        attachTextPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
