/*
 * Produces SetReviewPresenter objects for the injection graph. get() takes one value from each of
 * its six providers and feeds them to the presenter's constructor. It then runs the members
 * injector on the result and returns that instance. create is a static wrapper around the
 * constructor with identical parameters.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetReviewPresenter_Factory implements Factory<SetReviewPresenter> {
  /**
   * Used after the constructor returns, on the new presenter instance.
   */
  private final MembersInjector<SetReviewPresenter> setReviewPresenterMembersInjector;

  private final Provider<SetReviewContract.Model> modelProvider;

  private final Provider<SetReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignments only; each provider is resolved later, once per get() call.
   */
  public SetReviewPresenter_Factory(
      MembersInjector<SetReviewPresenter> setReviewPresenterMembersInjector,
      Provider<SetReviewContract.Model> modelProvider,
      Provider<SetReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setReviewPresenterMembersInjector = setReviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetReviewPresenter get() {
    // Construction precedes member injection, so injected members are set on a fully built
    // presenter. MembersInjectors.injectMembers returns the object it was given, and a new
    // presenter is created on every call.
    return MembersInjectors.injectMembers(
        setReviewPresenterMembersInjector,
        new SetReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory holding exactly the arguments passed in, ready to be asked for
   * presenters through get().
   */
  public static Factory<SetReviewPresenter> create(
      MembersInjector<SetReviewPresenter> setReviewPresenterMembersInjector,
      Provider<SetReviewContract.Model> modelProvider,
      Provider<SetReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetReviewPresenter_Factory(
        setReviewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
