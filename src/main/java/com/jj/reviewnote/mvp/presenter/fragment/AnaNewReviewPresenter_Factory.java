/*
 * Builds AnaNewReviewPresenter objects for Dagger. Each get() call takes one value from each of
 * the six providers, passes them to the presenter constructor in a fixed order, and then hands the
 * new object to the members injector so that any field or method injection runs after
 * construction. get() keeps no instance, so every call builds a fresh presenter; any reuse has to
 * come from the code that wraps this factory. create() is a static shortcut around the
 * constructor.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnaNewReviewPresenter_Factory implements Factory<AnaNewReviewPresenter> {
  /**
   * Runs field and method injection on the finished presenter; it is applied only after the
   * constructor has returned.
   */
  private final MembersInjector<AnaNewReviewPresenter> anaNewReviewPresenterMembersInjector;

  /**
   * Each provider is queried lazily inside get(), never in the constructor, so the values a
   * presenter receives are those current at the time it is built.
   */
  private final Provider<AnaNewReviewContract.Model> modelProvider;

  private final Provider<AnaNewReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnaNewReviewPresenter_Factory(
      MembersInjector<AnaNewReviewPresenter> anaNewReviewPresenterMembersInjector,
      Provider<AnaNewReviewContract.Model> modelProvider,
      Provider<AnaNewReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.anaNewReviewPresenterMembersInjector = anaNewReviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnaNewReviewPresenter get() {
    // The provider values must appear in the same order as the presenter constructor's parameters
    // (model, view, error handler, application, image loader, app manager); injectMembers then
    // returns that same presenter after injecting it.
    return MembersInjectors.injectMembers(
        anaNewReviewPresenterMembersInjector,
        new AnaNewReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly; the argument order matches the
   * constructor.
   */
  public static Factory<AnaNewReviewPresenter> create(
      MembersInjector<AnaNewReviewPresenter> anaNewReviewPresenterMembersInjector,
      Provider<AnaNewReviewContract.Model> modelProvider,
      Provider<AnaNewReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnaNewReviewPresenter_Factory(
        anaNewReviewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
