/*
 * Builds a new ContractAddPersonPresenter each time get() is called. It holds one Provider for
 * every constructor argument plus a MembersInjector. get() pulls a fresh value from each provider,
 * calls the @Inject constructor with them, then runs members injection on the instance before
 * returning it. The factory keeps no instance, so any reuse of one presenter per activity has to
 * happen in whatever holds this factory; create is a static shortcut to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractAddPersonPresenter_Factory implements Factory<ContractAddPersonPresenter> {
  /**
   * Applied to each new presenter after construction, so injected fields or methods are set only
   * once the constructor has run.
   */
  private final MembersInjector<ContractAddPersonPresenter> contractAddPersonPresenterMembersInjector;

  private final Provider<ContractAddPersonContract.Model> modelProvider;

  private final Provider<ContractAddPersonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so each dependency is fetched when get()
   * runs.
   */
  public ContractAddPersonPresenter_Factory(
      MembersInjector<ContractAddPersonPresenter> contractAddPersonPresenterMembersInjector,
      Provider<ContractAddPersonContract.Model> modelProvider,
      Provider<ContractAddPersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractAddPersonPresenterMembersInjector = contractAddPersonPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContractAddPersonPresenter get() {
    // Provider values are passed in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager; injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        contractAddPersonPresenterMembersInjector,
        new ContractAddPersonPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, so callers can build the
   * factory without calling new.
   */
  public static Factory<ContractAddPersonPresenter> create(
      MembersInjector<ContractAddPersonPresenter> contractAddPersonPresenterMembersInjector,
      Provider<ContractAddPersonContract.Model> modelProvider,
      Provider<ContractAddPersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContractAddPersonPresenter_Factory(
        contractAddPersonPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
