/*
 * Dagger factory for SetExcelPresenter. It keeps one Provider per constructor argument plus a
 * MembersInjector. Each get() call asks every provider for a value, constructs a new presenter,
 * and then runs member injection on it. Any per-activity caching implied by the presenter's scope
 * is applied outside this class.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetExcelContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetExcelPresenter_Factory implements Factory<SetExcelPresenter> {
  /**
   * Runs after the constructor, so member injection works on a fully built presenter.
   */
  private final MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector;

  private final Provider<SetExcelContract.Model> modelProvider;

  private final Provider<SetExcelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetExcelPresenter_Factory(
      MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector,
      Provider<SetExcelContract.Model> modelProvider,
      Provider<SetExcelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setExcelPresenterMembersInjector = setExcelPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetExcelPresenter get() {
    // Builds a fresh instance on every call. Nothing is cached in the factory itself.
    return MembersInjectors.injectMembers(
        setExcelPresenterMembersInjector,
        new SetExcelPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor in the same order.
   */
  public static Factory<SetExcelPresenter> create(
      MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector,
      Provider<SetExcelContract.Model> modelProvider,
      Provider<SetExcelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetExcelPresenter_Factory(
        setExcelPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
