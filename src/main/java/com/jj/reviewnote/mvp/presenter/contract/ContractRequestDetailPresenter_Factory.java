/*
 * Builds ContractRequestDetailPresenter instances for Dagger. It keeps one Provider for each
 * presenter constructor argument, plus a MembersInjector. On each get() it pulls a value from
 * every provider, constructs the presenter with them, and then runs member injection on the new
 * object. create() is a static entry point that takes the same arguments as the constructor and
 * returns the factory as the Factory interface type.
 */
package com.jj.reviewnote.mvp.presenter.contract;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractRequestDetailPresenter_Factory
    implements Factory<ContractRequestDetailPresenter> {
  /**
   * Applied after construction to fill the presenter's injected fields and methods; get() returns
   * the result of MembersInjectors.injectMembers.
   */
  private final MembersInjector<ContractRequestDetailPresenter>
      contractRequestDetailPresenterMembersInjector;

  private final Provider<ContractRequestDetailContract.Model> modelProvider;

  private final Provider<ContractRequestDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContractRequestDetailPresenter_Factory(
      MembersInjector<ContractRequestDetailPresenter>
          contractRequestDetailPresenterMembersInjector,
      Provider<ContractRequestDetailContract.Model> modelProvider,
      Provider<ContractRequestDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractRequestDetailPresenterMembersInjector =
        contractRequestDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContractRequestDetailPresenter get() {
    // Providers are read in constructor-parameter order, and injection runs only after the
    // constructor has finished, so injected fields are not yet set while the constructor runs.
    // Each call builds a new presenter.
    return MembersInjectors.injectMembers(
        contractRequestDetailPresenterMembersInjector,
        new ContractRequestDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it wraps the same seven arguments in a new factory.
   */
  public static Factory<ContractRequestDetailPresenter> create(
      MembersInjector<ContractRequestDetailPresenter>
          contractRequestDetailPresenterMembersInjector,
      Provider<ContractRequestDetailContract.Model> modelProvider,
      Provider<ContractRequestDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContractRequestDetailPresenter_Factory(
        contractRequestDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
