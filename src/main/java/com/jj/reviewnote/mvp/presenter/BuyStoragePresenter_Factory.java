/*
 * Dagger factory that builds a new BuyStoragePresenter on every get call, with no caching of the
 * result. Each of the six constructor arguments comes from its own Provider, which is asked for a
 * value at the moment get runs. The finished presenter is then passed through the members injector
 * so that any field or method injection happens after construction. The static create method only
 * wraps the constructor, and the factory keeps the same seven providers and injector for its whole
 * lifetime.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyStoragePresenter_Factory
  implements Factory<BuyStoragePresenter>
{
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Applied to each presenter after its constructor has run, inside get.
   */
  private final MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<BuyStorageContract.Model> modelProvider;
  private final Provider<BuyStorageContract.View> rootViewProvider;
  
  public BuyStoragePresenter_Factory(MembersInjector<BuyStoragePresenter> membersInjector, Provider<BuyStorageContract.Model> modelProvider, Provider<BuyStorageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.buyStoragePresenterMembersInjector = membersInjector;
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
  public static Factory<BuyStoragePresenter> create(MembersInjector<BuyStoragePresenter> membersInjector, Provider<BuyStorageContract.Model> modelProvider, Provider<BuyStorageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new BuyStoragePresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public BuyStoragePresenter get()
  {
    // Providers are asked in constructor order: model, view, error handler, application, image
    // loader, app manager. The presenter returned is the same instance the members injector
    // received.
    return MembersInjectors.injectMembers(this.buyStoragePresenterMembersInjector, new BuyStoragePresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
}
