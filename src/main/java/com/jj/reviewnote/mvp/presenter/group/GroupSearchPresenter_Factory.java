/*
 * Builds GroupSearchPresenter instances for dependency injection. The factory holds one provider
 * for each constructor argument plus a members injector. Each get call asks every provider for a
 * value, constructs a new presenter from them and passes it through the members injector before
 * returning it. The static create method wires the providers into a factory and is the usual way
 * to obtain one.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupSearchPresenter_Factory implements Factory<GroupSearchPresenter> {
  /**
   * Applied to every presenter that get builds, after the constructor, so injected members beyond
   * the constructor arguments are also set.
   */
  private final MembersInjector<GroupSearchPresenter> groupSearchPresenterMembersInjector;

  /**
   * This and the next five providers match the presenter constructor's parameters one to one, in
   * the same order.
   */
  private final Provider<GroupSearchContract.Model> modelProvider;

  private final Provider<GroupSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupSearchPresenter_Factory(
      MembersInjector<GroupSearchPresenter> groupSearchPresenterMembersInjector,
      Provider<GroupSearchContract.Model> modelProvider,
      Provider<GroupSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupSearchPresenterMembersInjector = groupSearchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupSearchPresenter get() {
    // Providers are queried in constructor order, model first and app manager last; each call
    // makes a new presenter, since nothing here caches one.
    return MembersInjectors.injectMembers(
        groupSearchPresenterMembersInjector,
        new GroupSearchPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
            applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor; it adds no checks and no caching.
   */
  public static Factory<GroupSearchPresenter> create(
      MembersInjector<GroupSearchPresenter> groupSearchPresenterMembersInjector,
      Provider<GroupSearchContract.Model> modelProvider,
      Provider<GroupSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupSearchPresenter_Factory(
        groupSearchPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
