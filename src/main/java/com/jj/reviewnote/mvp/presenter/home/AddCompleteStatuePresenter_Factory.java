/*
 * Dagger Factory that builds AddCompleteStatuePresenter instances. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get() reads every provider once, in the
 * constructor's parameter order, constructs a new presenter, runs member injection on it and
 * returns it. create is a static shortcut to the constructor; no caching happens here, so every
 * get() yields a fresh presenter unless the caller scopes it.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCompleteStatuePresenter_Factory implements Factory<AddCompleteStatuePresenter> {
  /**
   * Runs after construction, so any injected fields or methods are filled in only once the
   * constructor has finished.
   */
  private final MembersInjector<AddCompleteStatuePresenter> addCompleteStatuePresenterMembersInjector;

  private final Provider<AddCompleteStatueContract.Model> modelProvider;

  private final Provider<AddCompleteStatueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments; nothing is resolved until get() is called.
   */
  public AddCompleteStatuePresenter_Factory(
      MembersInjector<AddCompleteStatuePresenter> addCompleteStatuePresenterMembersInjector,
      Provider<AddCompleteStatueContract.Model> modelProvider,
      Provider<AddCompleteStatueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.addCompleteStatuePresenterMembersInjector = addCompleteStatuePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments go in the constructor's order: model, view, error handler, Application, ImageLoader,
   * AppManager. The new presenter is then passed through injectMembers, and that result is what
   * get() returns.
   */
  @Override
  public AddCompleteStatuePresenter get() {
    return MembersInjectors.injectMembers(
        addCompleteStatuePresenterMembersInjector,
        new AddCompleteStatuePresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, taking the same arguments in the same order.
   */
  public static Factory<AddCompleteStatuePresenter> create(
      MembersInjector<AddCompleteStatuePresenter> addCompleteStatuePresenterMembersInjector,
      Provider<AddCompleteStatueContract.Model> modelProvider,
      Provider<AddCompleteStatueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddCompleteStatuePresenter_Factory(
        addCompleteStatuePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
