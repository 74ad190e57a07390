/*
 * Dagger factory that builds a GroupManagerPresenter. Each get() takes one value from each of the
 * six providers in the order the presenter's constructor declares them, constructs the presenter,
 * and runs the members injector on it before returning it. The factory keeps no instance, so every
 * get() yields a new presenter. create is a static shortcut that does the same as the constructor.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupManagerPresenter_Factory implements Factory<GroupManagerPresenter> {
  /**
   * Applied by get() to each newly constructed presenter, after its constructor has run.
   */
  private final MembersInjector<GroupManagerPresenter> groupManagerPresenterMembersInjector;

  private final Provider<GroupManagerContract.Model> modelProvider;

  private final Provider<GroupManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No provider is queried until get() is called, so the dependencies
   * are resolved separately for each presenter built.
   */
  public GroupManagerPresenter_Factory(
      MembersInjector<GroupManagerPresenter> groupManagerPresenterMembersInjector,
      Provider<GroupManagerContract.Model> modelProvider,
      Provider<GroupManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupManagerPresenterMembersInjector = groupManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupManagerPresenter get() {
    // The arguments are positional, so the provider order must match the GroupManagerPresenter
    // constructor: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        groupManagerPresenterMembersInjector,
        new GroupManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same seven arguments.
   */
  public static Factory<GroupManagerPresenter> create(
      MembersInjector<GroupManagerPresenter> groupManagerPresenterMembersInjector,
      Provider<GroupManagerContract.Model> modelProvider,
      Provider<GroupManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupManagerPresenter_Factory(
        groupManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
