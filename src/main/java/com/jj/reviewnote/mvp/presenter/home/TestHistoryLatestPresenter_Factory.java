/*
 * Supplies TestHistoryLatestPresenter objects through the Dagger Factory interface. A members
 * injector and six providers are fixed when the factory is built. get draws one value from each
 * provider and feeds them to the presenter constructor. It then passes the new presenter through
 * the injector and returns that same instance. Since the factory stores no presenter, each get
 * call constructs another one.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestHistoryLatestPresenter_Factory implements Factory<TestHistoryLatestPresenter> {
  /**
   * Used by get on each freshly built presenter, so any injection beyond the constructor happens
   * only after construction.
   */
  private final MembersInjector<TestHistoryLatestPresenter> testHistoryLatestPresenterMembersInjector;

  private final Provider<TestHistoryLatestContract.Model> modelProvider;

  private final Provider<TestHistoryLatestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the seven dependencies as final fields; none of the providers is consulted here.
   */
  public TestHistoryLatestPresenter_Factory(
      MembersInjector<TestHistoryLatestPresenter> testHistoryLatestPresenterMembersInjector,
      Provider<TestHistoryLatestContract.Model> modelProvider,
      Provider<TestHistoryLatestContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.testHistoryLatestPresenterMembersInjector = testHistoryLatestPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TestHistoryLatestPresenter get() {
    // The arguments follow the order model, view, error handler, application, image loader, app
    // manager, which must agree with the presenter constructor. For instance, the root view
    // provider feeds the second parameter. The injector is applied last since it operates on an
    // existing object.
    return MembersInjectors.injectMembers(
        testHistoryLatestPresenterMembersInjector,
        new TestHistoryLatestPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that forwards all seven arguments unchanged to the constructor.
   */
  public static Factory<TestHistoryLatestPresenter> create(
      MembersInjector<TestHistoryLatestPresenter> testHistoryLatestPresenterMembersInjector,
      Provider<TestHistoryLatestContract.Model> modelProvider,
      Provider<TestHistoryLatestContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestHistoryLatestPresenter_Factory(
        testHistoryLatestPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
