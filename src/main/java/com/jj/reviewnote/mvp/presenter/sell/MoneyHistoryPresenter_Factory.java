/*
 * Builds MoneyHistoryPresenter instances for dependency injection. It stores a MembersInjector and
 * one Provider per constructor parameter. get() reads every Provider, constructs the presenter
 * with the values in parameter order, then lets the members injector finish it before returning
 * it. The static create method only wraps the constructor, passing its seven arguments through in
 * the same order.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyHistoryPresenter_Factory implements Factory<MoneyHistoryPresenter> {
  /**
   * Run on each new presenter after construction, for any injection that is not done through the
   * constructor.
   */
  private final MembersInjector<MoneyHistoryPresenter> moneyHistoryPresenterMembersInjector;

  /**
   * Providers are stored unread. Values are requested from them only when get() runs.
   */
  private final Provider<MoneyHistoryContract.Model> modelProvider;

  private final Provider<MoneyHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyHistoryPresenter_Factory(
      MembersInjector<MoneyHistoryPresenter> moneyHistoryPresenterMembersInjector,
      Provider<MoneyHistoryContract.Model> modelProvider,
      Provider<MoneyHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.moneyHistoryPresenterMembersInjector = moneyHistoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoneyHistoryPresenter get() {
    // Every call yields a fresh presenter, and injectMembers hands back that same object once it
    // is injected. Swapping two Providers of the same type here would silently feed the wrong
    // dependency.
    return MembersInjectors.injectMembers(
        moneyHistoryPresenterMembersInjector,
        new MoneyHistoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Arguments are stored unchanged, and nothing is validated before the factory is built.
   */
  public static Factory<MoneyHistoryPresenter> create(
      MembersInjector<MoneyHistoryPresenter> moneyHistoryPresenterMembersInjector,
      Provider<MoneyHistoryContract.Model> modelProvider,
      Provider<MoneyHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyHistoryPresenter_Factory(
        moneyHistoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
