/*
 * Dagger factory that creates SettingCustomRichPresenter instances. The constructor stores six
 * argument providers and a members injector. get() reads each provider, passes the values to the
 * presenter constructor, and runs the members injector on the new object before returning it. The
 * static create method is a thin alternative to the constructor, so both paths yield the same
 * factory.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingCustomRichPresenter_Factory implements Factory<SettingCustomRichPresenter> {
  /**
   * Applied to each new presenter after construction, once all constructor arguments have been
   * supplied.
   */
  private final MembersInjector<SettingCustomRichPresenter>
      settingCustomRichPresenterMembersInjector;

  private final Provider<SettingCustomRichContract.Model> modelProvider;

  private final Provider<SettingCustomRichContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers rather than their values, so each get() can receive new objects from them.
   */
  public SettingCustomRichPresenter_Factory(
      MembersInjector<SettingCustomRichPresenter> settingCustomRichPresenterMembersInjector,
      Provider<SettingCustomRichContract.Model> modelProvider,
      Provider<SettingCustomRichContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.settingCustomRichPresenterMembersInjector = settingCustomRichPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingCustomRichPresenter get() {
    // A new presenter is made per call. Reuse within an activity depends on how the component
    // wraps this factory.
    return MembersInjectors.injectMembers(
        settingCustomRichPresenterMembersInjector,
        new SettingCustomRichPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards every argument unchanged to the constructor and returns the new factory.
   */
  public static Factory<SettingCustomRichPresenter> create(
      MembersInjector<SettingCustomRichPresenter> settingCustomRichPresenterMembersInjector,
      Provider<SettingCustomRichContract.Model> modelProvider,
      Provider<SettingCustomRichContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingCustomRichPresenter_Factory(
        settingCustomRichPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
