/*
 * Dagger Factory that builds MyStatueHisPresenter instances. It holds one Provider for each
 * constructor argument plus a MembersInjector. get() asks every provider for a value, constructs
 * the presenter, runs member injection on the new object and returns it. create is a static
 * wrapper around the constructor that takes the same arguments in the same order.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyStatueHisContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStatueHisPresenter_Factory implements Factory<MyStatueHisPresenter> {
  /**
   * Applied to each new presenter after construction through MembersInjectors.injectMembers, which
   * returns that same instance.
   */
  private final MembersInjector<MyStatueHisPresenter> myStatueHisPresenterMembersInjector;

  private final Provider<MyStatueHisContract.Model> modelProvider;

  private final Provider<MyStatueHisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the injector and the six providers; no provider is asked for a value until get()
   * runs.
   */
  public MyStatueHisPresenter_Factory(
      MembersInjector<MyStatueHisPresenter> myStatueHisPresenterMembersInjector,
      Provider<MyStatueHisContract.Model> modelProvider,
      Provider<MyStatueHisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myStatueHisPresenterMembersInjector = myStatueHisPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyStatueHisPresenter get() {
    return MembersInjectors.injectMembers(
        myStatueHisPresenterMembersInjector,
        new MyStatueHisPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same parameters in the same order as the constructor, and exposes the result only as
   * a Factory.
   */
  public static Factory<MyStatueHisPresenter> create(
      MembersInjector<MyStatueHisPresenter> myStatueHisPresenterMembersInjector,
      Provider<MyStatueHisContract.Model> modelProvider,
      Provider<MyStatueHisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyStatueHisPresenter_Factory(
        myStatueHisPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
