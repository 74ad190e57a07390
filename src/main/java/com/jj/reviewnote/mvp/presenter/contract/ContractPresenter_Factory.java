/*
 * A Dagger factory that produces ContractPresenter instances. The constructor stores the
 * MembersInjector and the six providers. Every get() pulls a value from each provider in
 * constructor order, builds a presenter, and runs member injection on the result. create is a
 * static wrapper around the constructor.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds nothing except its final providers, so the same factory can be asked for presenters
 * repeatedly.
 */
public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  /**
   * Applies any field or method injection after the constructor has received its dependencies.
   */
  private final MembersInjector<ContractPresenter> contractPresenterMembersInjector;
  private final Provider<ContractContract.Model> modelProvider;
  private final Provider<ContractContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the arguments as passed, with no checks, so a null provider is only noticed when get()
   * runs.
   */
  public ContractPresenter_Factory(
      MembersInjector<ContractPresenter> contractPresenterMembersInjector,
      Provider<ContractContract.Model> modelProvider,
      Provider<ContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractPresenterMembersInjector = contractPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContractPresenter get() {
    // Queries each provider again on every call, so unscoped dependencies are new objects for each
    // presenter built.
    return MembersInjectors.injectMembers(
        contractPresenterMembersInjector,
        new ContractPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ContractPresenter> create(
      MembersInjector<ContractPresenter> contractPresenterMembersInjector,
      Provider<ContractContract.Model> modelProvider,
      Provider<ContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContractPresenter_Factory(
        contractPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
