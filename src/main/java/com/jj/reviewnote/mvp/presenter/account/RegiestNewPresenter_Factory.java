/*
 * Dagger Factory that produces RegiestNewPresenter. Six Providers supply the presenter's
 * constructor arguments and a MembersInjector finishes each new object. get() reads every
 * provider, calls the constructor, passes the result through MembersInjectors.injectMembers and
 * returns it. create is the static form of the constructor with the same argument list.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.RegiestNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegiestNewPresenter_Factory implements Factory<RegiestNewPresenter> {
  /**
   * Applied in get() to every newly constructed presenter, which injectMembers then returns
   * unchanged as the result.
   */
  private final MembersInjector<RegiestNewPresenter> regiestNewPresenterMembersInjector;

  private final Provider<RegiestNewContract.Model> modelProvider;

  private final Provider<RegiestNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores its arguments without calling them; provider values are only requested inside get().
   */
  public RegiestNewPresenter_Factory(
      MembersInjector<RegiestNewPresenter> regiestNewPresenterMembersInjector,
      Provider<RegiestNewContract.Model> modelProvider,
      Provider<RegiestNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.regiestNewPresenterMembersInjector = regiestNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegiestNewPresenter get() {
    return MembersInjectors.injectMembers(
        regiestNewPresenterMembersInjector,
        new RegiestNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it takes the same arguments in the same order.
   */
  public static Factory<RegiestNewPresenter> create(
      MembersInjector<RegiestNewPresenter> regiestNewPresenterMembersInjector,
      Provider<RegiestNewContract.Model> modelProvider,
      Provider<RegiestNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegiestNewPresenter_Factory(
        regiestNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
