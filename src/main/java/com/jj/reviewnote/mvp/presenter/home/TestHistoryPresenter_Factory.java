/*
 * Produces TestHistoryPresenter instances for the dependency graph. Construction, direct or
 * through create, records one members injector and six providers. A get call collects a value from
 * each provider and constructs the presenter with them. It then applies member injection and
 * returns the object. No result is retained, so repeated get calls give distinct presenters.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestHistoryPresenter_Factory implements Factory<TestHistoryPresenter> {
  /**
   * Runs against each presenter after its constructor, completing any injection the constructor
   * does not cover.
   */
  private final MembersInjector<TestHistoryPresenter> testHistoryPresenterMembersInjector;

  private final Provider<TestHistoryContract.Model> modelProvider;

  private final Provider<TestHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns fields; provider lookups are postponed until get.
   */
  public TestHistoryPresenter_Factory(
      MembersInjector<TestHistoryPresenter> testHistoryPresenterMembersInjector,
      Provider<TestHistoryContract.Model> modelProvider,
      Provider<TestHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.testHistoryPresenterMembersInjector = testHistoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TestHistoryPresenter get() {
    // Values go to the constructor as model, view, error handler, application, image loader, app
    // manager; changing the presenter's parameter order would require changing this list to match.
    // Injection of members follows construction.
    return MembersInjectors.injectMembers(
        testHistoryPresenterMembersInjector,
        new TestHistoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static method that returns a new factory built from exactly these arguments.
   */
  public static Factory<TestHistoryPresenter> create(
      MembersInjector<TestHistoryPresenter> testHistoryPresenterMembersInjector,
      Provider<TestHistoryContract.Model> modelProvider,
      Provider<TestHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestHistoryPresenter_Factory(
        testHistoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
