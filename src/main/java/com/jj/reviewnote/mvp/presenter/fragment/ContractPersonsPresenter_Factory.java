/*
 * Supplies ContractPersonsPresenter instances to the injection graph. Every get() pulls the model,
 * view, error handler, application, image loader and app manager from its providers. It passes
 * them to a new presenter in that order, then hands the instance to the members injector and
 * returns it. The create method builds the factory from the same arguments, without calling any
 * provider.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractPersonsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPersonsPresenter_Factory implements Factory<ContractPersonsPresenter> {
  /**
   * Runs over each newly constructed presenter, after the constructor, on every get().
   */
  private final MembersInjector<ContractPersonsPresenter>
      contractPersonsPresenterMembersInjector;

  /**
   * The model and view providers carry the ContractPersonsContract types, which tie this factory
   * to that contract's model and view.
   */
  private final Provider<ContractPersonsContract.Model> modelProvider;

  private final Provider<ContractPersonsContract.View> rootViewProvider;

  /**
   * These three providers mirror the ones used for AttachVideoPresenter. Each is called once per
   * get(), so repeated gets may receive new or shared values, depending on the provider.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContractPersonsPresenter_Factory(
      MembersInjector<ContractPersonsPresenter> contractPersonsPresenterMembersInjector,
      Provider<ContractPersonsContract.Model> modelProvider,
      Provider<ContractPersonsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractPersonsPresenterMembersInjector = contractPersonsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContractPersonsPresenter get() {
    // Each call returns a different presenter object; nothing here caches the previous one.
    return MembersInjectors.injectMembers(
        contractPersonsPresenterMembersInjector,
        new ContractPersonsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * The members injector must come first and the providers in constructor order, because the
   * factory stores them positionally.
   */
  public static Factory<ContractPersonsPresenter> create(
      MembersInjector<ContractPersonsPresenter> contractPersonsPresenterMembersInjector,
      Provider<ContractPersonsContract.Model> modelProvider,
      Provider<ContractPersonsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContractPersonsPresenter_Factory(
        contractPersonsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
