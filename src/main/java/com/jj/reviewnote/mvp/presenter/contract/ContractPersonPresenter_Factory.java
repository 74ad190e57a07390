/*
 * A Dagger factory for ContractPersonPresenter. It holds one Provider per constructor argument
 * plus a MembersInjector. Each get() call asks every provider for a value, constructs a presenter
 * with those values, and runs member injection on it before returning it.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractPersonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is the final providers set at construction, so one factory instance can serve
 * repeated requests.
 */
public final class ContractPersonPresenter_Factory implements Factory<ContractPersonPresenter> {
  /**
   * Runs field and method injection on the new presenter after the constructor has received its
   * six dependencies.
   */
  private final MembersInjector<ContractPersonPresenter> contractPersonPresenterMembersInjector;
  private final Provider<ContractPersonContract.Model> modelProvider;
  private final Provider<ContractPersonContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the arguments as given without null checks, so a null provider only fails once get()
   * runs.
   */
  public ContractPersonPresenter_Factory(
      MembersInjector<ContractPersonPresenter> contractPersonPresenterMembersInjector,
      Provider<ContractPersonContract.Model> modelProvider,
      Provider<ContractPersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractPersonPresenterMembersInjector = contractPersonPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContractPersonPresenter get() {
    // Every provider is queried again on each call, so an unscoped provider supplies fresh
    // dependency instances to every presenter built here.
    return MembersInjectors.injectMembers(
        contractPersonPresenterMembersInjector,
        new ContractPersonPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static shorthand that passes the same arguments, in the same order, to the constructor.
   */
  public static Factory<ContractPersonPresenter> create(
      MembersInjector<ContractPersonPresenter> contractPersonPresenterMembersInjector,
      Provider<ContractPersonContract.Model> modelProvider,
      Provider<ContractPersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContractPersonPresenter_Factory(
        contractPersonPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
