/*
 * Supplies SellHomeTwoPresenter objects to the dependency graph. It keeps a members injector and a
 * provider for each of the presenter constructor's six parameters. On each get it draws the
 * current values, constructs a new presenter, runs member injection on it and returns it. Because
 * a new presenter is built per call, any single-instance behaviour has to come from outside this
 * class.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellHomeTwoPresenter_Factory implements Factory<SellHomeTwoPresenter> {
  /**
   * Applied in get after construction, for members injected outside the constructor.
   */
  private final MembersInjector<SellHomeTwoPresenter> sellHomeTwoPresenterMembersInjector;

  private final Provider<SellHomeTwoContract.Model> modelProvider;

  private final Provider<SellHomeTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SellHomeTwoPresenter_Factory(
      MembersInjector<SellHomeTwoPresenter> sellHomeTwoPresenterMembersInjector,
      Provider<SellHomeTwoContract.Model> modelProvider,
      Provider<SellHomeTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellHomeTwoPresenterMembersInjector = sellHomeTwoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellHomeTwoPresenter get() {
    // Provider values are read in the constructor's parameter order, and injectMembers hands back
    // the same presenter it injected.
    return MembersInjectors.injectMembers(sellHomeTwoPresenterMembersInjector, new SellHomeTwoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor; callers see the Factory interface rather than
   * this class.
   */
  public static Factory<SellHomeTwoPresenter> create(
      MembersInjector<SellHomeTwoPresenter> sellHomeTwoPresenterMembersInjector,
      Provider<SellHomeTwoContract.Model> modelProvider,
      Provider<SellHomeTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellHomeTwoPresenter_Factory(sellHomeTwoPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
