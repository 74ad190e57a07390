/*
 * Creates SellTypePresenter objects for Dagger. It holds one provider for each constructor
 * argument and one members injector. On each get() call it reads every provider, builds a
 * presenter, runs member injection on it and returns it; create() only forwards to the
 * constructor.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellTypePresenter_Factory implements Factory<SellTypePresenter> {
  /**
   * Runs after the constructor, so anything it injects is set on a presenter whose constructor
   * arguments are already in place.
   */
  private final MembersInjector<SellTypePresenter> sellTypePresenterMembersInjector;

  /**
   * Each provider is read again on every get() call, so whether two presenters share a model, view
   * or other dependency depends on these providers, not on this factory.
   */
  private final Provider<SellTypeContract.Model> modelProvider;

  private final Provider<SellTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SellTypePresenter_Factory(
      MembersInjector<SellTypePresenter> sellTypePresenterMembersInjector,
      Provider<SellTypeContract.Model> modelProvider,
      Provider<SellTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellTypePresenterMembersInjector = sellTypePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Values are pulled in the presenter constructor's parameter order: model, view, error handler,
   * application, image loader, app manager. MembersInjectors.injectMembers passes the new instance
   * to the injector and returns that same instance.
   */
  @Override
  public SellTypePresenter get() {
    // 对SellTypePresenter类进行组装
    return MembersInjectors.injectMembers(
        sellTypePresenterMembersInjector,
        new SellTypePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor directly, typed as the Factory interface.
   */
  public static Factory<SellTypePresenter> create(
      MembersInjector<SellTypePresenter> sellTypePresenterMembersInjector,
      Provider<SellTypeContract.Model> modelProvider,
      Provider<SellTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellTypePresenter_Factory(
        sellTypePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
