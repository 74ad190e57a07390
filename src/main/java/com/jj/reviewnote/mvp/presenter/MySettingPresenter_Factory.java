/*
 * Creates MySettingPresenter objects on demand for dependency injection. Each get() call reads one
 * value from each of the six stored providers, builds a new presenter from them in constructor
 * order, and then applies the members injector to it before returning it. The factory keeps no
 * instance itself; any reuse of the model, view or helpers comes from the providers it was given.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  /**
   * Run against each newly built presenter so that field or method injection happens after the
   * constructor.
   */
  private final MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector;

  /**
   * Providers are stored in the same order as the presenter constructor parameters they feed.
   */
  private final Provider<MySettingContract.Model> modelProvider;

  private final Provider<MySettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MySettingPresenter_Factory(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector,
      Provider<MySettingContract.Model> modelProvider,
      Provider<MySettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mySettingPresenterMembersInjector = mySettingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls every provider exactly once per invocation, so a new presenter is built each time.
   * injectMembers hands back the instance it was given once the injector has run.
   */
  @Override
  public MySettingPresenter get() {
    return MembersInjectors.injectMembers(
        mySettingPresenterMembersInjector,
        new MySettingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static way to obtain the factory, typed as the Factory interface; it only forwards its
   * arguments to the constructor.
   */
  public static Factory<MySettingPresenter> create(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector,
      Provider<MySettingContract.Model> modelProvider,
      Provider<MySettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySettingPresenter_Factory(
        mySettingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
