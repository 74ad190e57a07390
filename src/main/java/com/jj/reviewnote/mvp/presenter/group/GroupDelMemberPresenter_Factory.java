/*
 * Supplies GroupDelMemberPresenter instances to Dagger. It holds a MembersInjector and one
 * Provider for each of the six constructor parameters. Each get() call reads every provider,
 * builds a new presenter with those values, and then injects members into it. The class itself
 * keeps no instance between calls, so any reuse within the activity scope depends on what wraps
 * the factory. create is a static helper with the same arguments as the constructor.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDelMemberPresenter_Factory implements Factory<GroupDelMemberPresenter> {
  /**
   * Run on each presenter right after it is constructed.
   */
  private final MembersInjector<GroupDelMemberPresenter> groupDelMemberPresenterMembersInjector;

  /**
   * The six providers correspond in order to the presenter constructor's parameters.
   */
  private final Provider<GroupDelMemberContract.Model> modelProvider;

  private final Provider<GroupDelMemberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references. Providers are read later, in get().
   */
  public GroupDelMemberPresenter_Factory(
      MembersInjector<GroupDelMemberPresenter> groupDelMemberPresenterMembersInjector,
      Provider<GroupDelMemberContract.Model> modelProvider,
      Provider<GroupDelMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupDelMemberPresenterMembersInjector = groupDelMemberPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupDelMemberPresenter get() {
    // The order of arguments must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Because the presenter's field initializers run
    // during construction, its group reference is fixed at this point. injectMembers returns that
    // same presenter.
    return MembersInjectors.injectMembers(
        groupDelMemberPresenterMembersInjector,
        new GroupDelMemberPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory wired with the given injector and providers.
   */
  public static Factory<GroupDelMemberPresenter> create(
      MembersInjector<GroupDelMemberPresenter> groupDelMemberPresenterMembersInjector,
      Provider<GroupDelMemberContract.Model> modelProvider,
      Provider<GroupDelMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupDelMemberPresenter_Factory(
        groupDelMemberPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
