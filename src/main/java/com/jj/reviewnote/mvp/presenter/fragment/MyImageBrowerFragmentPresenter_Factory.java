/*
 * Builds MyImageBrowerFragmentPresenter instances for Dagger. It keeps one Provider for each of
 * the six constructor arguments and a MembersInjector. On each get() it resolves every provider
 * and constructs the presenter with them in model, view, error handler, application, image loader,
 * app manager order. It then runs member injection on the result before returning it. The
 * providers are only stored at construction, so no dependency is created until get() is called.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyImageBrowerFragmentPresenter_Factory
  implements Factory<MyImageBrowerFragmentPresenter>
{
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Run against each presenter after construction in get(), so members it injects are filled only
   * once the constructor has completed.
   */
  private final MembersInjector<MyImageBrowerFragmentPresenter> myImageBrowerFragmentPresenterMembersInjector;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<MyImageBrowerContract.Model> modelProvider;
  private final Provider<MyImageBrowerContract.View> rootViewProvider;
  
  /**
   * Stores the seven arguments unchanged. No provider is invoked here, so creating the factory has
   * no side effects on the dependencies it will supply.
   */
  public MyImageBrowerFragmentPresenter_Factory(MembersInjector<MyImageBrowerFragmentPresenter> membersInjector, Provider<MyImageBrowerContract.Model> modelProvider, Provider<MyImageBrowerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.myImageBrowerFragmentPresenterMembersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static counterpart to the constructor with the identical argument order, returning the factory
   * through the Dagger Factory interface.
   */
  public static Factory<MyImageBrowerFragmentPresenter> create(MembersInjector<MyImageBrowerFragmentPresenter> membersInjector, Provider<MyImageBrowerContract.Model> modelProvider, Provider<MyImageBrowerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new MyImageBrowerFragmentPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public MyImageBrowerFragmentPresenter get()
  {
    // Every provider is called on each invocation, so two calls may receive different dependency
    // instances, depending on how those providers are scoped. Member injection follows
    // construction, so the constructor body cannot rely on injected members.
    return MembersInjectors.injectMembers(this.myImageBrowerFragmentPresenterMembersInjector, new MyImageBrowerFragmentPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
}
