/*
 * Supplies AuthorSellListPresenter to Dagger. It keeps a MembersInjector and one Provider for each
 * of the presenter's six constructor parameters. get() pulls a value from each provider, builds
 * the presenter, then returns it after member injection has run. create gives a static way to
 * build the factory from the same dependencies, in the same order as the constructor.
 */
package com.jj.reviewnote.mvp.presenter.mall;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AuthorSellListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorSellListPresenter_Factory
    implements Factory<AuthorSellListPresenter> {
  /**
   * Runs on each newly built presenter inside get(), after the constructor has already set the
   * model, view and helpers.
   */
  private final MembersInjector<AuthorSellListPresenter> authorSellListPresenterMembersInjector;

  /**
   * Providers are stored, not values. A new value is requested from each one whenever a presenter
   * is built.
   */
  private final Provider<AuthorSellListContract.Model> modelProvider;

  private final Provider<AuthorSellListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores all seven arguments as final fields, so this factory's wiring cannot change after
   * construction.
   */
  public AuthorSellListPresenter_Factory(
      MembersInjector<AuthorSellListPresenter> authorSellListPresenterMembersInjector,
      Provider<AuthorSellListContract.Model> modelProvider,
      Provider<AuthorSellListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.authorSellListPresenterMembersInjector = authorSellListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call. The arguments follow the constructor's order: model,
   * view, error handler, application, image loader, app manager. A mismatch here would not match
   * the constructor's parameter types.
   */
  @Override
  public AuthorSellListPresenter get() {
    return MembersInjectors.injectMembers(
        authorSellListPresenterMembersInjector,
        new AuthorSellListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Calls the constructor with its parameters unchanged and returns the result typed as the
   * Factory interface.
   */
  public static Factory<AuthorSellListPresenter> create(
      MembersInjector<AuthorSellListPresenter> authorSellListPresenterMembersInjector,
      Provider<AuthorSellListContract.Model> modelProvider,
      Provider<AuthorSellListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthorSellListPresenter_Factory(
        authorSellListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
