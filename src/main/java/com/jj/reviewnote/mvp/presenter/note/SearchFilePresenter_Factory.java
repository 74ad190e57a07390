/*
 * Supplies SearchFilePresenter instances to Dagger. The factory holds six providers and a members
 * injector, set by the constructor or by the static create method. Each get calls every provider
 * once, constructs a new presenter with those values, and runs member injection on it before
 * returning it. Nothing is cached between calls.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SearchFileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchFilePresenter_Factory implements Factory<SearchFilePresenter> {
  /**
   * Applied only after construction, so any member injection sees a presenter whose constructor
   * has already run.
   */
  private final MembersInjector<SearchFilePresenter> searchFilePresenterMembersInjector;

  private final Provider<SearchFileContract.Model> modelProvider;

  private final Provider<SearchFileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchFilePresenter_Factory(
      MembersInjector<SearchFilePresenter> searchFilePresenterMembersInjector,
      Provider<SearchFileContract.Model> modelProvider,
      Provider<SearchFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.searchFilePresenterMembersInjector = searchFilePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchFilePresenter get() {
    // The arguments are evaluated left to right in the constructor's parameter order: model, view,
    // handler, application, image loader, app manager. Reordering providers here would have to
    // follow any change to that signature. injectMembers hands back the same object it injected.
    return MembersInjectors.injectMembers(
        searchFilePresenterMembersInjector,
        new SearchFilePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the constructor, exposed through the Factory interface.
   */
  public static Factory<SearchFilePresenter> create(
      MembersInjector<SearchFilePresenter> searchFilePresenterMembersInjector,
      Provider<SearchFileContract.Model> modelProvider,
      Provider<SearchFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchFilePresenter_Factory(
        searchFilePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
