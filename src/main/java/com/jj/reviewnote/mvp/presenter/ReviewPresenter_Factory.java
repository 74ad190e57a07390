/*
 * Supplies ReviewPresenter instances to the injection graph. It holds one members injector and six
 * providers, given through the constructor or the static create method. On every get() call it
 * obtains each dependency from its provider, constructs a new presenter with them, and runs the
 * injector on that presenter before returning it. No instance is cached, so each get() call yields
 * a distinct presenter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  /**
   * Runs after the constructor, so anything the presenter receives by field or method injection is
   * set only once it has been constructed.
   */
  private final MembersInjector<ReviewPresenter> reviewPresenterMembersInjector;

  /**
   * The six providers correspond one-to-one, in order, to the ReviewPresenter constructor
   * parameters.
   */
  private final Provider<ReviewContract.Model> modelProvider;

  private final Provider<ReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReviewPresenter_Factory(
      MembersInjector<ReviewPresenter> reviewPresenterMembersInjector,
      Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.reviewPresenterMembersInjector = reviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each provider's get() is called once per invocation. Any work the presenter constructor does,
   * such as fetching the query and operation singletons, repeats for each new instance.
   */
  @Override
  public ReviewPresenter get() {
    return MembersInjectors.injectMembers(
        reviewPresenterMembersInjector,
        new ReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creation point that forwards all seven arguments unchanged to the constructor and
   * returns the result as a Factory.
   */
  public static Factory<ReviewPresenter> create(
      MembersInjector<ReviewPresenter> reviewPresenterMembersInjector,
      Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReviewPresenter_Factory(
        reviewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
