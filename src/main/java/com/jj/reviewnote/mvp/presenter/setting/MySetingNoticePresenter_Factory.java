/*
 * Builds MySetingNoticePresenter for Dagger. Each call to get() takes one value from each of the
 * six providers, passes them to the presenter's constructor in the same order, then runs the new
 * instance through the members injector before returning it. The static create method is only a
 * shorter way to call the constructor with the same arguments. The factory stores the providers,
 * not their values, so each presenter it builds asks for fresh dependencies, and what each
 * provider returns depends on that provider's own scope.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySetingNoticePresenter_Factory implements Factory<MySetingNoticePresenter> {
  /**
   * Applies any field or method injection to the presenter after it is constructed.
   */
  private final MembersInjector<MySetingNoticePresenter>
      mySetingNoticePresenterMembersInjector;

  private final Provider<MySetingNoticeContract.Model> modelProvider;

  private final Provider<MySetingNoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MySetingNoticePresenter_Factory(
      MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector,
      Provider<MySetingNoticeContract.Model> modelProvider,
      Provider<MySetingNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) { 
    this.mySetingNoticePresenterMembersInjector = mySetingNoticePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MySetingNoticePresenter get() {
    // The providers are read in the same order as the parameters of the presenter constructor, so
    // adding or reordering a constructor parameter means changing this call and the constructor
    // and create signatures together.
    return MembersInjectors.injectMembers(
        mySetingNoticePresenterMembersInjector,
        new MySetingNoticePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns the factory
   * through its Factory interface.
   */
  public static Factory<MySetingNoticePresenter> create(
      MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector,
      Provider<MySetingNoticeContract.Model> modelProvider,
      Provider<MySetingNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySetingNoticePresenter_Factory(
        mySetingNoticePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
