/*
 * Supplies HomeItemViewPresenter instances to dependency injection. Six providers are stored at
 * construction but only queried inside get(), so dependencies are resolved per request. Each get()
 * builds a new presenter from their values, then hands it to the members injector before returning
 * it.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeItemViewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeItemViewPresenter_Factory implements Factory<HomeItemViewPresenter> {
  /**
   * Runs after the constructor on each new presenter, so any members it fills are set before the
   * caller receives the instance.
   */
  private final MembersInjector<HomeItemViewPresenter> homeItemViewPresenterMembersInjector;

  private final Provider<HomeItemViewContract.Model> modelProvider;

  private final Provider<HomeItemViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none are called here, so a provider that cannot yet supply a value
   * does not fail at this point.
   */
  public HomeItemViewPresenter_Factory(
      MembersInjector<HomeItemViewPresenter> homeItemViewPresenterMembersInjector,
      Provider<HomeItemViewContract.Model> modelProvider,
      Provider<HomeItemViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.homeItemViewPresenterMembersInjector = homeItemViewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeItemViewPresenter get() {
    // Provider values are fetched in constructor-argument order. Every call creates a distinct
    // presenter, though the injected dependencies may be shared if their providers return the same
    // objects.
    return MembersInjectors.injectMembers(homeItemViewPresenterMembersInjector, new HomeItemViewPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface so callers depend only on
   * get().
   */
  public static Factory<HomeItemViewPresenter> create(
      MembersInjector<HomeItemViewPresenter> homeItemViewPresenterMembersInjector,
      Provider<HomeItemViewContract.Model> modelProvider,
      Provider<HomeItemViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeItemViewPresenter_Factory(homeItemViewPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
