/*
 * Builds HomeLeftPresenter objects for Dagger. The constructor stores one Provider for each
 * presenter constructor argument, plus a members injector. get pulls a value from each Provider,
 * builds the presenter, and runs the members injector on it before returning it. create just
 * forwards its arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeLeftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class HomeLeftPresenter_Factory implements Factory<HomeLeftPresenter> {
  /**
   * Runs after the presenter constructor has finished, so injected fields or methods are filled in
   * only on a fully built object.
   */
  private final MembersInjector<HomeLeftPresenter> homeLeftPresenterMembersInjector;

  private final Provider<HomeLeftContract.Model> modelProvider;

  private final Provider<HomeLeftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeLeftPresenter_Factory(
      MembersInjector<HomeLeftPresenter> homeLeftPresenterMembersInjector,
      Provider<HomeLeftContract.Model> modelProvider,
      Provider<HomeLeftContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeLeftPresenterMembersInjector = homeLeftPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter and asks each Provider again; nothing is cached here, so two
   * calls give two presenters unless the caller keeps the first.
   */
  @Override
  public HomeLeftPresenter get() {
    // Arguments are passed in constructor order: model, view, error handler, application, image
    // loader, app manager. Changing the presenter constructor's parameters needs the same change
    // here.
    return MembersInjectors.injectMembers(
        homeLeftPresenterMembersInjector,
        new HomeLeftPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<HomeLeftPresenter> create(
      MembersInjector<HomeLeftPresenter> homeLeftPresenterMembersInjector,
      Provider<HomeLeftContract.Model> modelProvider,
      Provider<HomeLeftContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeLeftPresenter_Factory(
        homeLeftPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
