/*
 * Builds TestCreatPresenter instances for Dagger. The constructor, or the static create method,
 * stores one members injector and six providers. Each get call asks every provider for a value and
 * passes the six values to the presenter constructor. It then runs member injection on the new
 * object and returns it. Nothing is cached here, so every get call yields a fresh presenter.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestCreatContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestCreatPresenter_Factory implements Factory<TestCreatPresenter> {
  /**
   * Finishes setup after construction by filling injectable fields and methods; get applies it to
   * each new presenter.
   */
  private final MembersInjector<TestCreatPresenter> testCreatPresenterMembersInjector;

  private final Provider<TestCreatContract.Model> modelProvider;

  private final Provider<TestCreatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; no provider is asked for a value until get runs.
   */
  public TestCreatPresenter_Factory(
      MembersInjector<TestCreatPresenter> testCreatPresenterMembersInjector,
      Provider<TestCreatContract.Model> modelProvider,
      Provider<TestCreatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.testCreatPresenterMembersInjector = testCreatPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TestCreatPresenter get() {
    // The six provider values are passed as model, view, error handler, application, image loader,
    // app manager, matching the presenter constructor's parameter order. Member injection runs
    // only after the object exists, so injected fields are still unset while the constructor
    // executes.
    return MembersInjectors.injectMembers(
        testCreatPresenterMembersInjector,
        new TestCreatPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static wrapper around the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<TestCreatPresenter> create(
      MembersInjector<TestCreatPresenter> testCreatPresenterMembersInjector,
      Provider<TestCreatContract.Model> modelProvider,
      Provider<TestCreatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestCreatPresenter_Factory(
        testCreatPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
