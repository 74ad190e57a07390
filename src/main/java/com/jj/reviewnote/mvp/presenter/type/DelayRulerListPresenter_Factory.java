/*
 * Builds DelayRulerListPresenter instances for Dagger dependency injection. The factory keeps one
 * Provider for each presenter constructor argument, plus a MembersInjector. Each get() call takes
 * a value from every provider, constructs a new presenter and runs member injection on it. Because
 * every call constructs a new presenter, any reuse of one instance must come from whatever wraps
 * this factory.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.DelayRulerListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DelayRulerListPresenter_Factory implements Factory<DelayRulerListPresenter> {
  /**
   * Applied to each new presenter after its constructor has run, to fill any injected fields or
   * methods.
   */
  private final MembersInjector<DelayRulerListPresenter> delayRulerListPresenterMembersInjector;

  /**
   * Each provider is asked for a value on every get() call, not once at construction.
   */
  private final Provider<DelayRulerListContract.Model> modelProvider;

  private final Provider<DelayRulerListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DelayRulerListPresenter_Factory(
      MembersInjector<DelayRulerListPresenter> delayRulerListPresenterMembersInjector,
      Provider<DelayRulerListContract.Model> modelProvider,
      Provider<DelayRulerListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.delayRulerListPresenterMembersInjector = delayRulerListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The providers are queried in constructor-parameter order: model, view, error handler,
   * application, image loader, app manager. Member injection runs only after the constructor
   * returns.
   */
  @Override
  public DelayRulerListPresenter get() {
    return MembersInjectors.injectMembers(
        delayRulerListPresenterMembersInjector,
        new DelayRulerListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<DelayRulerListPresenter> create(
      MembersInjector<DelayRulerListPresenter> delayRulerListPresenterMembersInjector,
      Provider<DelayRulerListContract.Model> modelProvider,
      Provider<DelayRulerListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DelayRulerListPresenter_Factory(
        delayRulerListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
