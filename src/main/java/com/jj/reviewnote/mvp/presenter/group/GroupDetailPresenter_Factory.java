/*
 * Supplies GroupDetailPresenter instances to dependency injection. Each get call pulls a value
 * from all six providers, passes them to the presenter's constructor in its parameter order, then
 * runs the members injector over the new object before returning it. create is a static shortcut
 * that wraps the same seven arguments in a factory and does nothing else.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  /**
   * Applied to each presenter after construction, so any member injection runs only once the
   * constructor has finished.
   */
  private final MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector;

  /**
   * One provider per constructor parameter, kept in constructor order; each is queried on every
   * get call.
   */
  private final Provider<GroupDetailContract.Model> modelProvider;

  private final Provider<GroupDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the injector and providers; no presenter is built until get is called.
   */
  public GroupDetailPresenter_Factory(
      MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector,
      Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupDetailPresenterMembersInjector = groupDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // Builds a new presenter on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        groupDetailPresenterMembersInjector,
        new GroupDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor with these arguments in the same order.
   */
  public static Factory<GroupDetailPresenter> create(
      MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector,
      Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupDetailPresenter_Factory(
        groupDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
