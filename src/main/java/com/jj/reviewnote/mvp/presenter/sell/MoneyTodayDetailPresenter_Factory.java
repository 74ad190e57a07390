/*
 * Builds MoneyTodayDetailPresenter instances for Dagger. The factory holds one provider per
 * constructor argument plus a members injector. Each get() call pulls a value from every provider,
 * constructs the presenter, and passes it to the members injector before returning it. The static
 * create method is an alternative to the constructor, so callers wire the same seven dependencies
 * either way.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyTodayDetailPresenter_Factory implements Factory<MoneyTodayDetailPresenter> {
  /**
   * Applies field and method injection to a presenter after it is constructed, and runs on every
   * instance get() returns.
   */
  private final MembersInjector<MoneyTodayDetailPresenter> moneyTodayDetailPresenterMembersInjector;

  /**
   * There is one Provider per presenter constructor parameter, in the order the constructor takes
   * them. They are queried on each get(), not when the factory is created.
   */
  private final Provider<MoneyTodayDetailContract.Model> modelProvider;

  private final Provider<MoneyTodayDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyTodayDetailPresenter_Factory(
      MembersInjector<MoneyTodayDetailPresenter> moneyTodayDetailPresenterMembersInjector,
      Provider<MoneyTodayDetailContract.Model> modelProvider,
      Provider<MoneyTodayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.moneyTodayDetailPresenterMembersInjector = moneyTodayDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoneyTodayDetailPresenter get() {
    // Constructor arguments are resolved first and members injection runs second, so injected
    // members are set only after the constructor has finished. No instance is kept here, so every
    // get() call yields a new presenter.
    return MembersInjectors.injectMembers(
        moneyTodayDetailPresenterMembersInjector,
        new MoneyTodayDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and stores the seven arguments
   * unchanged.
   */
  public static Factory<MoneyTodayDetailPresenter> create(
      MembersInjector<MoneyTodayDetailPresenter> moneyTodayDetailPresenterMembersInjector,
      Provider<MoneyTodayDetailContract.Model> modelProvider,
      Provider<MoneyTodayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyTodayDetailPresenter_Factory(
        moneyTodayDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
