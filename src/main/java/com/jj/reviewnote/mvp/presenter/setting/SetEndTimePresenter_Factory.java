/*
 * Builds a SetEndTimePresenter for Dagger from six providers plus a members injector. On each get,
 * the presenter is first created through its @Inject constructor, and then the members injector
 * completes injection on that instance. The static create method is a shorthand for the
 * constructor, and both only store their inputs.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetEndTimeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetEndTimePresenter_Factory implements Factory<SetEndTimePresenter> {
  /**
   * Applied in get after the constructor returns, so injected members see the model and view
   * already set.
   */
  private final MembersInjector<SetEndTimePresenter> setEndTimePresenterMembersInjector;

  private final Provider<SetEndTimeContract.Model> modelProvider;

  private final Provider<SetEndTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the seven inputs; no provider is called until get.
   */
  public SetEndTimePresenter_Factory(
      MembersInjector<SetEndTimePresenter> setEndTimePresenterMembersInjector,
      Provider<SetEndTimeContract.Model> modelProvider,
      Provider<SetEndTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setEndTimePresenterMembersInjector = setEndTimePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetEndTimePresenter get() {
    // A new SetEndTimePresenter is made on every call, and each provider is asked again, so
    // sharing of the model, view and other values depends on the providers.
    return MembersInjectors.injectMembers(
        setEndTimePresenterMembersInjector,
        new SetEndTimePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same inputs as the constructor, returned as the Factory interface for Dagger to use.
   */
  public static Factory<SetEndTimePresenter> create(
      MembersInjector<SetEndTimePresenter> setEndTimePresenterMembersInjector,
      Provider<SetEndTimeContract.Model> modelProvider,
      Provider<SetEndTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetEndTimePresenter_Factory(
        setEndTimePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
