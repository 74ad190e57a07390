/*
 * Builds a SetCheckOutPresenter for Dagger from six providers plus a members injector. The
 * presenter is first created through its constructor from fresh provider values, and then the
 * members injector fills in any injected fields or methods. The static create method and the
 * public constructor both just store the same seven inputs, so neither call does any work until
 * get is called.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetCheckOutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetCheckOutPresenter_Factory implements Factory<SetCheckOutPresenter> {
  /**
   * Runs after construction in get, so injected members may rely on the constructor arguments
   * already being set.
   */
  private final MembersInjector<SetCheckOutPresenter> setCheckOutPresenterMembersInjector;

  private final Provider<SetCheckOutContract.Model> modelProvider;

  private final Provider<SetCheckOutContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a missing binding shows up on the
   * first get call instead.
   */
  public SetCheckOutPresenter_Factory(
      MembersInjector<SetCheckOutPresenter> setCheckOutPresenterMembersInjector,
      Provider<SetCheckOutContract.Model> modelProvider,
      Provider<SetCheckOutContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setCheckOutPresenterMembersInjector = setCheckOutPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetCheckOutPresenter get() {
    // Each call builds a new presenter and calls every provider's get again, so whether the model,
    // view or handler are shared depends on the providers.
    return MembersInjectors.injectMembers(
        setCheckOutPresenterMembersInjector,
        new SetCheckOutPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, returned as the Factory interface.
   */
  public static Factory<SetCheckOutPresenter> create(
      MembersInjector<SetCheckOutPresenter> setCheckOutPresenterMembersInjector,
      Provider<SetCheckOutContract.Model> modelProvider,
      Provider<SetCheckOutContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetCheckOutPresenter_Factory(
        setCheckOutPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
