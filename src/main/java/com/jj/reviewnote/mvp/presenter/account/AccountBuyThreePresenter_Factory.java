/*
 * Builds AccountBuyThreePresenter objects for Dagger. Each get() call takes one value from each of
 * six providers and passes them to the presenter's constructor in its parameter order. It then
 * runs the members injector over the new object before returning it. create() is a static shortcut
 * to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBuyThreePresenter_Factory implements Factory<AccountBuyThreePresenter> {
  /**
   * Applied to every instance get() returns, after construction, to fill any fields or methods of
   * the presenter marked for injection.
   */
  private final MembersInjector<AccountBuyThreePresenter> accountBuyThreePresenterMembersInjector;

  private final Provider<AccountBuyThreeContract.Model> modelProvider;

  private final Provider<AccountBuyThreeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the seven arguments. No provider is called here, so no dependency is resolved
   * until get() runs.
   */
  public AccountBuyThreePresenter_Factory(
      MembersInjector<AccountBuyThreePresenter> accountBuyThreePresenterMembersInjector,
      Provider<AccountBuyThreeContract.Model> modelProvider,
      Provider<AccountBuyThreeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.accountBuyThreePresenterMembersInjector = accountBuyThreePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls every provider again on each call and creates a new presenter each time; reuse of one
   * instance can only come from a scope applied outside this class. The provider order must match
   * the constructor's parameters: model, view, error handler, application, image loader, app
   * manager.
   */
  @Override
  public AccountBuyThreePresenter get() {
    return MembersInjectors.injectMembers(
        accountBuyThreePresenterMembersInjector,
        new AccountBuyThreePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory holding the same seven arguments; nothing is cached between calls.
   */
  public static Factory<AccountBuyThreePresenter> create(
      MembersInjector<AccountBuyThreePresenter> accountBuyThreePresenterMembersInjector,
      Provider<AccountBuyThreeContract.Model> modelProvider,
      Provider<AccountBuyThreeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountBuyThreePresenter_Factory(
        accountBuyThreePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
