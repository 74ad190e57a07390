/*
 * Supplies GroupCreatPresenter instances to Dagger. It keeps a MembersInjector and one Provider
 * for each of the six constructor parameters. Each get() call reads every provider, constructs a
 * new presenter, and runs members injection on it before returning it. Nothing here caches
 * instances, so any scoping must be applied by whatever wraps this factory. create is a static
 * helper that builds the factory from the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupCreatContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupCreatPresenter_Factory implements Factory<GroupCreatPresenter> {
  /**
   * Applied to each presenter right after construction.
   */
  private final MembersInjector<GroupCreatPresenter> groupCreatPresenterMembersInjector;

  /**
   * These providers line up with the presenter constructor's parameters in order.
   */
  private final Provider<GroupCreatContract.Model> modelProvider;

  private final Provider<GroupCreatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the injector and providers. No provider is read here.
   */
  public GroupCreatPresenter_Factory(
      MembersInjector<GroupCreatPresenter> groupCreatPresenterMembersInjector,
      Provider<GroupCreatContract.Model> modelProvider,
      Provider<GroupCreatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupCreatPresenterMembersInjector = groupCreatPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupCreatPresenter get() {
    // The arguments must stay in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. injectMembers returns the presenter it was given.
    return MembersInjectors.injectMembers(
        groupCreatPresenterMembersInjector,
        new GroupCreatPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<GroupCreatPresenter> create(
      MembersInjector<GroupCreatPresenter> groupCreatPresenterMembersInjector,
      Provider<GroupCreatContract.Model> modelProvider,
      Provider<GroupCreatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupCreatPresenter_Factory(
        groupCreatPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
