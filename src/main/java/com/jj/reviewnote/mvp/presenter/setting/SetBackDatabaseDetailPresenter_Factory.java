/*
 * Builds SetBackDatabaseDetailPresenter objects for Dagger from one members injector and six
 * providers. The constructor only stores them. Each get() call pulls a value from every provider,
 * builds the presenter with them in constructor order, and then injects its members. create is a
 * static shortcut that forwards the same arguments to the constructor, with no checks or caching.
 */
package com.jj.reviewnote.mvp.presenter.setting;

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
   * Used only after the constructor returns, so injected members are set on a fully built
   * presenter.
   */
  private final MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector;

  private final Provider<BackDatabaseDetailContract.Model> modelProvider;

  private final Provider<BackDatabaseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetBackDatabaseDetailPresenter_Factory(
      MembersInjector<SetBackDatabaseDetailPresenter>
          setBackDatabaseDetailPresenterMembersInjector,
      Provider<BackDatabaseDetailContract.Model> modelProvider,
      Provider<BackDatabaseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setBackDatabaseDetailPresenterMembersInjector =
        setBackDatabaseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetBackDatabaseDetailPresenter get() {
    // Each call makes a new presenter; reuse across calls depends only on the scope of each
    // provider. The argument order must follow the presenter constructor: model, view, error
    // handler, application, image loader, app manager. Changing the constructor's signature means
    // changing this call and the provider fields to match.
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
   * Gives callers a factory without naming the constructor; it adds no behavior beyond passing the
   * seven arguments through.
   */
  public static Factory<SetBackDatabaseDetailPresenter> create(
      MembersInjector<SetBackDatabaseDetailPresenter>
          setBackDatabaseDetailPresenterMembersInjector,
      Provider<BackDatabaseDetailContract.Model> modelProvider,
      Provider<BackDatabaseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetBackDatabaseDetailPresenter_Factory(
        setBackDatabaseDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
