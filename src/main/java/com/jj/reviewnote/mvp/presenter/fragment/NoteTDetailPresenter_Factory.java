/*
 * Dagger factory for the detail presenter. It keeps a provider for each of the six constructor
 * arguments plus a members injector. Each get call builds a new presenter from the providers'
 * current values and then runs member injection on it. The static create method is the usual way
 * to obtain an instance.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link Factory} 的实现类, 用于生成 {@link NoteTDetailPresenter} 及注入依赖
 *
 */
public final class NoteTDetailPresenter_Factory implements Factory<NoteTDetailPresenter> {
  private final MembersInjector<NoteTDetailPresenter> noteTDetailPresenterMembersInjector;

  private final Provider<NoteTDetailContract.Model> modelProvider;

  private final Provider<NoteTDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
   * the values are stored unchecked.
   */
  public NoteTDetailPresenter_Factory(
      MembersInjector<NoteTDetailPresenter> noteTDetailPresenterMembersInjector,
      Provider<NoteTDetailContract.Model> modelProvider,
      Provider<NoteTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert noteTDetailPresenterMembersInjector != null;
    this.noteTDetailPresenterMembersInjector = noteTDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider arguments are passed in the same order as the presenter constructor's parameters.
   */
  @Override
  public NoteTDetailPresenter get() {
    return MembersInjectors.injectMembers(
        noteTDetailPresenterMembersInjector,
        new NoteTDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<NoteTDetailPresenter> create(
      MembersInjector<NoteTDetailPresenter> noteTDetailPresenterMembersInjector,
      Provider<NoteTDetailContract.Model> modelProvider,
      Provider<NoteTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteTDetailPresenter_Factory(
        noteTDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
