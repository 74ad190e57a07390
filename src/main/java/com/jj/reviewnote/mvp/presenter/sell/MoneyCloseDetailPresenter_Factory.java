/*
 * Builds MoneyCloseDetailPresenter instances for dependency injection. The factory keeps one
 * Provider for each constructor argument, plus a MembersInjector. Each get() pulls a value from
 * every Provider, calls the @Inject constructor with them in parameter order, then runs the
 * members injector on the new presenter and returns it. create is a static shortcut to the
 * constructor and takes the same arguments in the same order.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyCloseDetailPresenter_Factory implements Factory<MoneyCloseDetailPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods on the presenter beyond its
   * constructor arguments.
   */
  private final MembersInjector<MoneyCloseDetailPresenter> moneyCloseDetailPresenterMembersInjector;

  /**
   * None of these Providers is queried when the factory is built. Each one is read only inside
   * get().
   */
  private final Provider<MoneyCloseDetailContract.Model> modelProvider;

  private final Provider<MoneyCloseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyCloseDetailPresenter_Factory(
      MembersInjector<MoneyCloseDetailPresenter> moneyCloseDetailPresenterMembersInjector,
      Provider<MoneyCloseDetailContract.Model> modelProvider,
      Provider<MoneyCloseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.moneyCloseDetailPresenterMembersInjector = moneyCloseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoneyCloseDetailPresenter get() {
    // A new presenter is built on every call, and injectMembers returns that same instance after
    // injecting it. Arguments must follow the constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        moneyCloseDetailPresenterMembersInjector,
        new MoneyCloseDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Every argument is stored unchanged, and no argument is checked here.
   */
  public static Factory<MoneyCloseDetailPresenter> create(
      MembersInjector<MoneyCloseDetailPresenter> moneyCloseDetailPresenterMembersInjector,
      Provider<MoneyCloseDetailContract.Model> modelProvider,
      Provider<MoneyCloseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyCloseDetailPresenter_Factory(
        moneyCloseDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
