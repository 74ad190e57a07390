/*
 * A Dagger factory that creates a new AccountBuyPresenter on every get() call. It reads one value
 * from each of the six providers, passes them to the @Inject constructor, and then applies the
 * members injector before returning the instance. create is a static shortcut that forwards the
 * same seven arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AccountBuyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBuyPresenter_Factory implements Factory<AccountBuyPresenter> {
  private final Provider<AccountBuyContract.Model> modelProvider;

  private final Provider<AccountBuyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Applied to each new presenter after its constructor runs, so injection beyond the constructor
   * is also completed.
   */
  private final MembersInjector<AccountBuyPresenter> accountBuyPresenterMembersInjector;

  public AccountBuyPresenter_Factory(
      MembersInjector<AccountBuyPresenter> accountBuyPresenterMembersInjector,
      Provider<AccountBuyContract.Model> modelProvider,
      Provider<AccountBuyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.accountBuyPresenterMembersInjector = accountBuyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountBuyPresenter get() {
    // The providers are read in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        accountBuyPresenterMembersInjector,
        new AccountBuyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the members injector first, then the providers in constructor order.
   */
  public static Factory<AccountBuyPresenter> create(
      MembersInjector<AccountBuyPresenter> accountBuyPresenterMembersInjector,
      Provider<AccountBuyContract.Model> modelProvider,
      Provider<AccountBuyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountBuyPresenter_Factory(
        accountBuyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
