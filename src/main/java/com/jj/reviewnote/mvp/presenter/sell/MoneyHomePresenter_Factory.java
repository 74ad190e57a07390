/*
 * Builds MoneyHomePresenter instances for dependency injection. A MembersInjector and one Provider
 * per constructor parameter are captured when the factory is made. Each get() asks every Provider
 * for a value, constructs the presenter in parameter order, runs the members injector on it and
 * returns it. create is a static entry point with the same arguments as the constructor.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MoneyHomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyHomePresenter_Factory implements Factory<MoneyHomePresenter> {
  /**
   * Applied to every presenter this factory builds, after its constructor has run.
   */
  private final MembersInjector<MoneyHomePresenter> moneyHomePresenterMembersInjector;

  /**
   * Each Provider is read once per get() call, so a Provider that yields new objects gives each
   * presenter its own.
   */
  private final Provider<MoneyHomeContract.Model> modelProvider;

  private final Provider<MoneyHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyHomePresenter_Factory(
      MembersInjector<MoneyHomePresenter> moneyHomePresenterMembersInjector,
      Provider<MoneyHomeContract.Model> modelProvider,
      Provider<MoneyHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.moneyHomePresenterMembersInjector = moneyHomePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoneyHomePresenter get() {
    // A new presenter is constructed on every call. The arguments line up with the constructor:
    // model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        moneyHomePresenterMembersInjector,
        new MoneyHomePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes its arguments through unchanged, with no checks or defaults.
   */
  public static Factory<MoneyHomePresenter> create(
      MembersInjector<MoneyHomePresenter> moneyHomePresenterMembersInjector,
      Provider<MoneyHomeContract.Model> modelProvider,
      Provider<MoneyHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyHomePresenter_Factory(
        moneyHomePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
