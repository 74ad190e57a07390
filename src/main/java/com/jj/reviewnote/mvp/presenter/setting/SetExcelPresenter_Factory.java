/*
 * Builds SetExcelPresenter for Dagger. It holds one Provider per constructor argument plus a
 * MembersInjector. Each get() call pulls a value from every provider, passes them to the
 * constructor, then runs member injection on the new instance, so each call yields a fresh
 * presenter. create is a static shortcut for the constructor with the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.setting;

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
   * Applies field and method injection after construction; injectMembers returns the same instance
   * it was given.
   */
  private final MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector;

  private final Provider<SetExcelContract.Model> modelProvider;

  private final Provider<SetExcelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched until get() runs.
   */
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
    // Provider order must match the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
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
   * Static entry point that takes the same arguments in the same order as the constructor.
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
