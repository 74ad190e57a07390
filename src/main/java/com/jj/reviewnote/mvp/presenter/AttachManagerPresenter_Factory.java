/*
 * Creates AttachManagerPresenter instances for Dagger. It keeps one Provider for each constructor
 * argument plus a MembersInjector. Each get() call pulls values from the providers, constructs the
 * presenter, then runs member injection on it. create is a static shortcut that returns a new
 * factory from the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachManagerPresenter_Factory implements Factory<AttachManagerPresenter> {
  /**
   * Applied after construction to fill any injected members. The constructor arguments come from
   * the six providers below.
   */
  private final MembersInjector<AttachManagerPresenter> attachManagerPresenterMembersInjector;

  private final Provider<AttachManagerContract.Model> modelProvider;

  private final Provider<AttachManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachManagerPresenter_Factory(
      MembersInjector<AttachManagerPresenter> attachManagerPresenterMembersInjector,
      Provider<AttachManagerContract.Model> modelProvider,
      Provider<AttachManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachManagerPresenterMembersInjector = attachManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter. Whether the provider values are shared between presenters
   * depends on how those providers are scoped. injectMembers returns the same instance it was
   * given, after injecting it.
   */
  @Override
  public AttachManagerPresenter get() {
    return MembersInjectors.injectMembers(
        attachManagerPresenterMembersInjector,
        new AttachManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory. It only stores the arguments and resolves no provider
   * until get() is called.
   */
  public static Factory<AttachManagerPresenter> create(
      MembersInjector<AttachManagerPresenter> attachManagerPresenterMembersInjector,
      Provider<AttachManagerContract.Model> modelProvider,
      Provider<AttachManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachManagerPresenter_Factory(
        attachManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
