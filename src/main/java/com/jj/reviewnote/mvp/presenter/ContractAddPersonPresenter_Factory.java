/*
 * Dagger factory that builds a new ContractAddPersonPresenter on every get call. Each of the six
 * constructor arguments is taken from its own Provider at the moment get runs, so the providers
 * decide whether instances are shared. The new presenter is then handed to the members injector,
 * which completes any remaining injection after construction. The static create method simply
 * wraps the constructor, and no presenter is cached between calls.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractAddPersonPresenter_Factory
  implements Factory<ContractAddPersonPresenter>
{
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Runs on each presenter after its constructor, inside get.
   */
  private final MembersInjector<ContractAddPersonPresenter> contractAddPersonPresenterMembersInjector;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ContractAddPersonContract.Model> modelProvider;
  private final Provider<ContractAddPersonContract.View> rootViewProvider;
  
  public ContractAddPersonPresenter_Factory(MembersInjector<ContractAddPersonPresenter> membersInjector, Provider<ContractAddPersonContract.Model> modelProvider, Provider<ContractAddPersonContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.contractAddPersonPresenterMembersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Equivalent to calling the constructor; the arguments keep the same order.
   */
  public static Factory<ContractAddPersonPresenter> create(MembersInjector<ContractAddPersonPresenter> membersInjector, Provider<ContractAddPersonContract.Model> modelProvider, Provider<ContractAddPersonContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new ContractAddPersonPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public ContractAddPersonPresenter get()
  {
    // Providers are asked in constructor order: model, view, error handler, application, image
    // loader, app manager. The injector returns the instance it was given.
    return MembersInjectors.injectMembers(this.contractAddPersonPresenterMembersInjector, new ContractAddPersonPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
}
