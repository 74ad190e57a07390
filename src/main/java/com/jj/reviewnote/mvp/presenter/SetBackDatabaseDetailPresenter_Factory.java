/*
 * Dagger factory for SetBackDatabaseDetailPresenter. It keeps one Provider per constructor
 * argument plus a MembersInjector, and get() combines them into a fresh, member-injected
 * presenter. create is a static shortcut that passes the same seven arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetBackDatabaseDetailPresenter_Factory implements Factory<SetBackDatabaseDetailPresenter> {
  /**
   * Runs after construction, so fields or methods marked for injection are filled on the new
   * presenter.
   */
  private final MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector;

  private final Provider<BackDatabaseDetailContract.Model> modelProvider;

  private final Provider<BackDatabaseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public SetBackDatabaseDetailPresenter_Factory(
      MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector,
      Provider<BackDatabaseDetailContract.Model> modelProvider,
      Provider<BackDatabaseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setBackDatabaseDetailPresenterMembersInjector = setBackDatabaseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call constructs a separate presenter, asking each provider for a value in constructor
   * order, then returns the object handed back by injectMembers.
   */
  @Override
  public SetBackDatabaseDetailPresenter get() {
    return MembersInjectors.injectMembers(
        setBackDatabaseDetailPresenterMembersInjector,
        new SetBackDatabaseDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory over exactly the given injector and providers.
   */
  public static Factory<SetBackDatabaseDetailPresenter> create(
      MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector,
      Provider<BackDatabaseDetailContract.Model> modelProvider,
      Provider<BackDatabaseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetBackDatabaseDetailPresenter_Factory(
        setBackDatabaseDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
