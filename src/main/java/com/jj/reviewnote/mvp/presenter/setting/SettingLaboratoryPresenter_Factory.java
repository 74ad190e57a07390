/*
 * Creates SettingLaboratoryPresenter objects on request. The factory stores a members injector and
 * six providers. Each get() collects one value from each provider, constructs a fresh presenter
 * with them, and hands it to the members injector before returning it. No presenter is remembered,
 * so each call produces a separate object.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingLaboratoryPresenter_Factory implements Factory<SettingLaboratoryPresenter> {
  /**
   * Completes each presenter after construction; get() returns the object that
   * MembersInjectors.injectMembers hands back.
   */
  private final MembersInjector<SettingLaboratoryPresenter> settingLaboratoryPresenterMembersInjector;

  /**
   * Each provider is queried on every get(), so a presenter is built from the values current at
   * that moment.
   */
  private final Provider<SettingLaboratoryContract.Model> modelProvider;

  private final Provider<SettingLaboratoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Parameters follow the order model, view, error handler, application, image loader, app
   * manager, the same order get() uses for the presenter constructor.
   */
  public SettingLaboratoryPresenter_Factory(
      MembersInjector<SettingLaboratoryPresenter> settingLaboratoryPresenterMembersInjector,
      Provider<SettingLaboratoryContract.Model> modelProvider,
      Provider<SettingLaboratoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.settingLaboratoryPresenterMembersInjector = settingLaboratoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor receives all six values before the injector runs, so injected members are
   * still unset while that constructor executes.
   */
  @Override
  public SettingLaboratoryPresenter get() {
    return MembersInjectors.injectMembers(
        settingLaboratoryPresenterMembersInjector,
        new SettingLaboratoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor; it performs no validation, so a missing provider is
   * noticed only when get() is called.
   */
  public static Factory<SettingLaboratoryPresenter> create(
      MembersInjector<SettingLaboratoryPresenter> settingLaboratoryPresenterMembersInjector,
      Provider<SettingLaboratoryContract.Model> modelProvider,
      Provider<SettingLaboratoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingLaboratoryPresenter_Factory(
        settingLaboratoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
