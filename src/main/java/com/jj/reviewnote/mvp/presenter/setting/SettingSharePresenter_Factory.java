/*
 * Builds SettingSharePresenter for Dagger. Each get() reads the model, view, error handler,
 * application, image loader and app manager from their providers and passes them to the
 * presenter's @Inject constructor. It then runs the members injector on the new object before
 * returning it. Nothing is cached here, so every get() creates a new presenter. create is a static
 * shortcut that wraps the same seven dependencies in a new factory.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SettingShareContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingSharePresenter_Factory implements Factory<SettingSharePresenter> {
  /**
   * Runs field and method injection on each presenter after it is constructed.
   */
  private final MembersInjector<SettingSharePresenter> settingSharePresenterMembersInjector;

  private final Provider<SettingShareContract.Model> modelProvider;

  private final Provider<SettingShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingSharePresenter_Factory(
      MembersInjector<SettingSharePresenter> settingSharePresenterMembersInjector,
      Provider<SettingShareContract.Model> modelProvider,
      Provider<SettingShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.settingSharePresenterMembersInjector = settingSharePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingSharePresenter get() {
    // Providers are read in the same order as the constructor's parameters. If a parameter is
    // added or moved in SettingSharePresenter, this call and the provider fields must change with
    // it.
    return MembersInjectors.injectMembers(
        settingSharePresenterMembersInjector,
        new SettingSharePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments, in the same order, as the public constructor and simply forwards
   * them.
   */
  public static Factory<SettingSharePresenter> create(
      MembersInjector<SettingSharePresenter> settingSharePresenterMembersInjector,
      Provider<SettingShareContract.Model> modelProvider,
      Provider<SettingShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingSharePresenter_Factory(
        settingSharePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
