/*
 * Builds FNeedDoonePresenter instances for Dagger. It holds one Provider per constructor argument
 * plus a MembersInjector. Each get() pulls a value from every provider and constructs the
 * presenter with them in model, view, error handler, application, image loader, app manager order.
 * It then runs member injection on the new object before returning it. Nothing is resolved when
 * the factory is created, only when get() is called.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FNeedDoonePresenter_Factory
  implements Factory<FNeedDoonePresenter>
{
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Applied to each freshly constructed presenter in get(), after the constructor has finished, to
   * fill whatever members are injected rather than passed to the constructor.
   */
  private final MembersInjector<FNeedDoonePresenter> fNeedDoonePresenterMembersInjector;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<FNeedDooneContract.Model> modelProvider;
  private final Provider<FNeedDooneContract.View> rootViewProvider;
  
  /**
   * Only stores the providers; no provider is called here, so building the factory never creates a
   * model, view or any other dependency.
   */
  public FNeedDoonePresenter_Factory(MembersInjector<FNeedDoonePresenter> membersInjector, Provider<FNeedDooneContract.Model> modelProvider, Provider<FNeedDooneContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.fNeedDoonePresenterMembersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static counterpart to the constructor, taking the same arguments in the same order and
   * returning the new factory typed as the Dagger Factory interface.
   */
  public static Factory<FNeedDoonePresenter> create(MembersInjector<FNeedDoonePresenter> membersInjector, Provider<FNeedDooneContract.Model> modelProvider, Provider<FNeedDooneContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new FNeedDoonePresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public FNeedDoonePresenter get()
  {
    // Calls every provider once per invocation, so each presenter gets whatever those providers
    // return at that moment. Because injectMembers runs on the already constructed object,
    // injected members are not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(this.fNeedDoonePresenterMembersInjector, new FNeedDoonePresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
}
