/*
 * Supplies AttachFilePresenter objects to Dagger. Each get() call takes one value from each of the
 * six providers, passes them to the presenter constructor in order, and then runs the members
 * injector on the new object before returning it. The factory caches nothing, so every get()
 * builds a separate presenter. create() only wraps the constructor.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachFileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachFilePresenter_Factory implements Factory<AttachFilePresenter> {
  /**
   * Applied after construction, so any injected fields or methods are filled in on a presenter
   * whose constructor has already run.
   */
  private final MembersInjector<AttachFilePresenter> attachFilePresenterMembersInjector;

  /**
   * Providers are read only when get() is called, never while the factory is being built.
   */
  private final Provider<AttachFileContract.Model> modelProvider;

  private final Provider<AttachFileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachFilePresenter_Factory(
      MembersInjector<AttachFilePresenter> attachFilePresenterMembersInjector,
      Provider<AttachFileContract.Model> modelProvider,
      Provider<AttachFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachFilePresenterMembersInjector = attachFilePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachFilePresenter get() {
    // Arguments follow the constructor's parameter order (model, view, error handler, application,
    // image loader, app manager); injectMembers returns the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        attachFilePresenterMembersInjector,
        new AttachFilePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly with the same arguments in the same order.
   */
  public static Factory<AttachFilePresenter> create(
      MembersInjector<AttachFilePresenter> attachFilePresenterMembersInjector,
      Provider<AttachFileContract.Model> modelProvider,
      Provider<AttachFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachFilePresenter_Factory(
        attachFilePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
