/*
 * Builds MySellPresenter instances for Dagger. Each get() pulls one value from every stored
 * provider, constructs the presenter with them, then runs the members injector on it before
 * returning it. The static create method wraps the constructor and takes the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySellContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySellPresenter_Factory implements Factory<MySellPresenter> {
  /**
   * Performs field and method injection on each presenter after it is constructed.
   */
  private final MembersInjector<MySellPresenter> mySellPresenterMembersInjector;

  /**
   * The providers map one-to-one, in order, onto MySellPresenter's constructor parameters and are
   * read only when get() runs.
   */
  private final Provider<MySellContract.Model> modelProvider;

  private final Provider<MySellContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved when the factory
   * is built.
   */
  public MySellPresenter_Factory(
      MembersInjector<MySellPresenter> mySellPresenterMembersInjector,
      Provider<MySellContract.Model> modelProvider,
      Provider<MySellContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mySellPresenterMembersInjector = mySellPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MySellPresenter get() {
    // Arguments are resolved before members injection, and nothing is cached. Each call therefore
    // yields a separate presenter whose injected members are set after its constructor has
    // finished.
    return MembersInjectors.injectMembers(
        mySellPresenterMembersInjector,
        new MySellPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<MySellPresenter> create(
      MembersInjector<MySellPresenter> mySellPresenterMembersInjector,
      Provider<MySellContract.Model> modelProvider,
      Provider<MySellContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor; the seven providers are stored unchanged.
    return new MySellPresenter_Factory(
        mySellPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
