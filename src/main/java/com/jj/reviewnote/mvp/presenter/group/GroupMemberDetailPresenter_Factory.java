/*
 * Dagger factory that builds a GroupMemberDetailPresenter. Each get() takes one value from each of
 * the six providers in the order the presenter's constructor expects, constructs the presenter,
 * and hands it to the members injector before returning it. The factory holds no presenter, so
 * each get() call creates a new one. create is a static shortcut producing the same factory as the
 * constructor.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupMemberDetailPresenter_Factory implements Factory<GroupMemberDetailPresenter> {
  /**
   * Applied by get() to each presenter right after construction.
   */
  private final MembersInjector<GroupMemberDetailPresenter>
      groupMemberDetailPresenterMembersInjector;

  private final Provider<GroupMemberDetailContract.Model> modelProvider;

  private final Provider<GroupMemberDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers; none is asked for a value until get() is called.
   */
  public GroupMemberDetailPresenter_Factory(
      MembersInjector<GroupMemberDetailPresenter> groupMemberDetailPresenterMembersInjector,
      Provider<GroupMemberDetailContract.Model> modelProvider,
      Provider<GroupMemberDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupMemberDetailPresenterMembersInjector = groupMemberDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupMemberDetailPresenter get() {
    // The arguments are positional, so the provider order must match the
    // GroupMemberDetailPresenter constructor: model, view, error handler, application, image
    // loader, app manager.
    return MembersInjectors.injectMembers(
        groupMemberDetailPresenterMembersInjector,
        new GroupMemberDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns the same factory the constructor would build from these seven
   * arguments.
   */
  public static Factory<GroupMemberDetailPresenter> create(
      MembersInjector<GroupMemberDetailPresenter> groupMemberDetailPresenterMembersInjector,
      Provider<GroupMemberDetailContract.Model> modelProvider,
      Provider<GroupMemberDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupMemberDetailPresenter_Factory(
        groupMemberDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
