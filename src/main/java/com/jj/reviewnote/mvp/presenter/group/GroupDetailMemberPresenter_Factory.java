/*
 * Supplies GroupDetailMemberPresenter instances to dependency injection. Each get call pulls a
 * value from all six providers, passes them to the presenter's constructor in its parameter order,
 * then hands the new object to the members injector before returning it. create is a static
 * shortcut that wraps the same seven arguments in a factory and does nothing else.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDetailMemberPresenter_Factory implements Factory<GroupDetailMemberPresenter> {
  /**
   * Applied to each presenter after construction, so any member injection runs only once the
   * constructor has finished.
   */
  private final MembersInjector<GroupDetailMemberPresenter> groupDetailMemberPresenterMembersInjector;

  /**
   * One provider per constructor parameter, kept in constructor order; each is queried on every
   * get call.
   */
  private final Provider<GroupDetailMemberContract.Model> modelProvider;

  private final Provider<GroupDetailMemberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the injector and providers; no presenter is built until get is called.
   */
  public GroupDetailMemberPresenter_Factory(
      MembersInjector<GroupDetailMemberPresenter> groupDetailMemberPresenterMembersInjector,
      Provider<GroupDetailMemberContract.Model> modelProvider,
      Provider<GroupDetailMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.groupDetailMemberPresenterMembersInjector = groupDetailMemberPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GroupDetailMemberPresenter get() {
    // Builds a new presenter on every call; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        groupDetailMemberPresenterMembersInjector,
        new GroupDetailMemberPresenter(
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
  public static Factory<GroupDetailMemberPresenter> create(
      MembersInjector<GroupDetailMemberPresenter> groupDetailMemberPresenterMembersInjector,
      Provider<GroupDetailMemberContract.Model> modelProvider,
      Provider<GroupDetailMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupDetailMemberPresenter_Factory(
        groupDetailMemberPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
