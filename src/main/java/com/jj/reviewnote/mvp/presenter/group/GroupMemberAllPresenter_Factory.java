/*
 * Dagger factory that builds a GroupMemberAllPresenter. Each get() takes one value from each of
 * the six providers in the presenter's constructor order, constructs the presenter, and then
 * passes it through the members injector before returning it. Nothing is cached here, so each
 * get() returns a fresh presenter. The static create method builds the factory exactly as the
 * constructor does.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupMemberAllPresenter_Factory implements Factory<GroupMemberAllPresenter> {
  /**
   * Run by get() on each freshly constructed presenter, after the constructor has run.
   */
  private final MembersInjector<GroupMemberAllPresenter> groupMemberAllPresenterMembersInjector;

  private final Provider<GroupMemberAllContract.Model> modelProvider;

  private final Provider<GroupMemberAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without querying them; values are fetched only when get() builds a
   * presenter.
   */
  public GroupMemberAllPresenter_Factory(
      MembersInjector<GroupMemberAllPresenter> groupMemberAllPresenterMembersInjector,
      Provider<GroupMemberAllContract.Model> modelProvider,
      Provider<GroupMemberAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupMemberAllPresenterMembersInjector = groupMemberAllPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupMemberAllPresenter get() {
    // The providers are passed positionally and must stay in the GroupMemberAllPresenter
    // constructor order: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        groupMemberAllPresenterMembersInjector,
        new GroupMemberAllPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point, equivalent to the constructor with the same seven arguments.
   */
  public static Factory<GroupMemberAllPresenter> create(
      MembersInjector<GroupMemberAllPresenter> groupMemberAllPresenterMembersInjector,
      Provider<GroupMemberAllContract.Model> modelProvider,
      Provider<GroupMemberAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupMemberAllPresenter_Factory(
        groupMemberAllPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
