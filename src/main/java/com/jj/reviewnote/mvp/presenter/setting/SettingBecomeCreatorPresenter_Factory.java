/*
 * Creates SettingBecomeCreatorPresenter objects for the dependency graph. The constructor or
 * create stores one members injector and six providers. Each get() asks every provider for a
 * value, passes the six values to the presenter constructor, then lets the members injector fill
 * the new object's injectable members before returning it. Nothing is cached, so every get() call
 * yields a new presenter.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SettingBecomeCreatorContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingBecomeCreatorPresenter_Factory implements Factory<SettingBecomeCreatorPresenter> {
  /**
   * Runs member injection on each presenter after it is built; get() passes it as the first
   * argument to MembersInjectors.injectMembers.
   */
  private final MembersInjector<SettingBecomeCreatorPresenter> settingBecomeCreatorPresenterMembersInjector;

  /**
   * Providers are kept instead of their values, so each get() asks them again when the presenter
   * is created.
   */
  private final Provider<SettingBecomeCreatorContract.Model> modelProvider;

  private final Provider<SettingBecomeCreatorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers must arrive in the order model, view, error handler, application, image
   * loader, app manager, which is also the presenter constructor's argument order.
   */
  public SettingBecomeCreatorPresenter_Factory(
      MembersInjector<SettingBecomeCreatorPresenter> settingBecomeCreatorPresenterMembersInjector,
      Provider<SettingBecomeCreatorContract.Model> modelProvider,
      Provider<SettingBecomeCreatorContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.settingBecomeCreatorPresenterMembersInjector = settingBecomeCreatorPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor arguments are resolved first, and the members injector runs only on the
   * finished object, so members it sets are not yet filled while the presenter constructor runs.
   */
  @Override
  public SettingBecomeCreatorPresenter get() {
    return MembersInjectors.injectMembers(
        settingBecomeCreatorPresenterMembersInjector,
        new SettingBecomeCreatorPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor; it checks nothing, so a null
   * provider shows up only when get() calls it.
   */
  public static Factory<SettingBecomeCreatorPresenter> create(
      MembersInjector<SettingBecomeCreatorPresenter> settingBecomeCreatorPresenterMembersInjector,
      Provider<SettingBecomeCreatorContract.Model> modelProvider,
      Provider<SettingBecomeCreatorContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingBecomeCreatorPresenter_Factory(
        settingBecomeCreatorPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
