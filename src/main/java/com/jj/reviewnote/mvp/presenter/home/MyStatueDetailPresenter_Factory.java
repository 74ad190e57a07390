/*
 * Creates MyStatueDetailPresenter objects for Dagger. get() reads the model, view, error handler,
 * application, image loader and app manager from their providers, each read once per call, and
 * passes them in that order to the constructor. It then applies the members injector to the result
 * and returns it. No instance is kept between calls, so two get() calls produce two presenters
 * unless an outer scoped wrapper caches them.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStatueDetailPresenter_Factory implements Factory<MyStatueDetailPresenter> {
  /**
   * Injects the presenter's non-constructor members once the constructor has returned. It runs on
   * every object that get() produces.
   */
  private final MembersInjector<MyStatueDetailPresenter> myStatueDetailPresenterMembersInjector;

  private final Provider<MyStatueDetailContract.Model> modelProvider;

  private final Provider<MyStatueDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyStatueDetailPresenter_Factory(
      MembersInjector<MyStatueDetailPresenter> myStatueDetailPresenterMembersInjector,
      Provider<MyStatueDetailContract.Model> modelProvider,
      Provider<MyStatueDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myStatueDetailPresenterMembersInjector = myStatueDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyStatueDetailPresenter get() {
    // injectMembers returns the same object it was given, after injection. The order is
    // constructor first, then member injection.
    return MembersInjectors.injectMembers(
        myStatueDetailPresenterMembersInjector,
        new MyStatueDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same arguments as the constructor, in the same order. It returns an unscoped factory, so any
   * caching must be added around it.
   */
  public static Factory<MyStatueDetailPresenter> create(
      MembersInjector<MyStatueDetailPresenter> myStatueDetailPresenterMembersInjector,
      Provider<MyStatueDetailContract.Model> modelProvider,
      Provider<MyStatueDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyStatueDetailPresenter_Factory(
        myStatueDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
