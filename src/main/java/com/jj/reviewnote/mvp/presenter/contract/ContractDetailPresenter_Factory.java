/*
 * Builds a new ContractDetailPresenter on every get() call. The injector and six providers are
 * kept exactly as passed in. get() asks each provider for a value only when it runs, constructs
 * the presenter with those values, and then applies members injection before returning it. No
 * presenter is cached here, so any single-instance reuse must be arranged by the holder of this
 * factory; create simply forwards its arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractDetailPresenter_Factory implements Factory<ContractDetailPresenter> {
  /**
   * Runs on each freshly built presenter after its constructor, so injected fields or methods are
   * set only then.
   */
  private final MembersInjector<ContractDetailPresenter> contractDetailPresenterMembersInjector;

  private final Provider<ContractDetailContract.Model> modelProvider;

  private final Provider<ContractDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; the providers are first asked for values when get() is called.
   */
  public ContractDetailPresenter_Factory(
      MembersInjector<ContractDetailPresenter> contractDetailPresenterMembersInjector,
      Provider<ContractDetailContract.Model> modelProvider,
      Provider<ContractDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractDetailPresenterMembersInjector = contractDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContractDetailPresenter get() {
    // Arguments follow the constructor's parameter order: model, view, error handler, application,
    // image loader, app manager; the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        contractDetailPresenterMembersInjector,
        new ContractDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point taking the constructor's arguments in the same order and returning a new
   * factory each time.
   */
  public static Factory<ContractDetailPresenter> create(
      MembersInjector<ContractDetailPresenter> contractDetailPresenterMembersInjector,
      Provider<ContractDetailContract.Model> modelProvider,
      Provider<ContractDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContractDetailPresenter_Factory(
        contractDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
