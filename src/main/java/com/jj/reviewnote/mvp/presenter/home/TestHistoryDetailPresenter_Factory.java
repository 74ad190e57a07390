/*
 * Creates TestHistoryDetailPresenter objects on demand. It holds a members injector and six
 * providers, all captured at construction. On each get call it pulls one value from each provider,
 * builds the presenter from them, and hands the result to the members injector before returning
 * it. Because no instance is kept, two get calls produce two separate presenters.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestHistoryDetailPresenter_Factory implements Factory<TestHistoryDetailPresenter> {
  /**
   * Applied to every presenter that get constructs, so field or method injections on the presenter
   * happen after its constructor finishes.
   */
  private final MembersInjector<TestHistoryDetailPresenter> testHistoryDetailPresenterMembersInjector;

  private final Provider<TestHistoryDetailContract.Model> modelProvider;

  private final Provider<TestHistoryDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures all seven dependencies without calling any of them; work is deferred to get.
   */
  public TestHistoryDetailPresenter_Factory(
      MembersInjector<TestHistoryDetailPresenter> testHistoryDetailPresenterMembersInjector,
      Provider<TestHistoryDetailContract.Model> modelProvider,
      Provider<TestHistoryDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.testHistoryDetailPresenterMembersInjector = testHistoryDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TestHistoryDetailPresenter get() {
    // Provider values are fetched in argument order: model, root view, error handler, application,
    // image loader, app manager. That order has to line up with the presenter constructor's
    // parameters. The injector step comes last because it needs a built instance to act on.
    return MembersInjectors.injectMembers(
        testHistoryDetailPresenterMembersInjector,
        new TestHistoryDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience factory method returning a new instance of this class with the arguments passed
   * straight through.
   */
  public static Factory<TestHistoryDetailPresenter> create(
      MembersInjector<TestHistoryDetailPresenter> testHistoryDetailPresenterMembersInjector,
      Provider<TestHistoryDetailContract.Model> modelProvider,
      Provider<TestHistoryDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestHistoryDetailPresenter_Factory(
        testHistoryDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
