/*
 * Builds GroupSettingPresenter instances for dependency injection in the same way as the search
 * factory. It keeps a provider for each of the six constructor arguments and a members injector.
 * get pulls one value from each provider, constructs a fresh presenter and runs the members
 * injector on it before handing it back. create is a static shortcut that builds the factory from
 * those seven inputs.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupSettingPresenter_Factory implements Factory<GroupSettingPresenter> {
  /**
   * Run on each presenter that get creates, so members injected outside the constructor are also
   * filled.
   */
  private final MembersInjector<GroupSettingPresenter> groupSettingPresenterMembersInjector;

  /**
   * These six providers line up with the GroupSettingPresenter constructor parameters, in order.
   */
  private final Provider<GroupSettingContract.Model> modelProvider;

  private final Provider<GroupSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupSettingPresenter_Factory(
      MembersInjector<GroupSettingPresenter> groupSettingPresenterMembersInjector,
      Provider<GroupSettingContract.Model> modelProvider,
      Provider<GroupSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupSettingPresenterMembersInjector = groupSettingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupSettingPresenter get() {
    // Every call reads each provider once, in constructor order, and returns a new presenter; this
    // class keeps no instance between calls.
    return MembersInjectors.injectMembers(
        groupSettingPresenterMembersInjector,
        new GroupSettingPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
            applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Passes its arguments unchanged to the constructor, with no validation or caching.
   */
  public static Factory<GroupSettingPresenter> create(
      MembersInjector<GroupSettingPresenter> groupSettingPresenterMembersInjector,
      Provider<GroupSettingContract.Model> modelProvider,
      Provider<GroupSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupSettingPresenter_Factory(
        groupSettingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
