/*
 * Factory for TypeScanPresenter. It holds one provider for each of the six constructor arguments
 * and a members injector. get() pulls one value from each provider in the constructor's argument
 * order, builds a new presenter, and runs the members injector on it before returning, so each
 * call yields a fresh instance. The static create wraps the constructor with the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeScanContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public  final class TypeScanPresenter_Factory implements Factory<TypeScanPresenter> {
  /**
   * Applied by get() to every newly built presenter after construction.
   */
  private final MembersInjector<TypeScanPresenter> typeScanPresenterMembersInjector;
  private final Provider<TypeScanContract.Model> modelProvider;
  private final Provider<TypeScanContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;


  public TypeScanPresenter_Factory(
      MembersInjector<TypeScanPresenter> typeScanPresenterMembersInjector,
      Provider<TypeScanContract.Model> modelProvider,
      Provider<TypeScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider
      ) {
    this.typeScanPresenterMembersInjector = typeScanPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
      this.handlerProvider = handlerProvider;
      this.applicationProvider = applicationProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider values are passed in the same order as the TypeScanPresenter constructor's
   * parameters, so reordering either one breaks the wiring.
   */
  @Override
  public TypeScanPresenter get() {
    return MembersInjectors.injectMembers(
        typeScanPresenterMembersInjector,
        new TypeScanPresenter(modelProvider.get(), rootViewProvider.get(),handlerProvider.get(),applicationProvider.get(),imageLoaderProvider.get(),appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments, in unchanged order, to the constructor.
   */
  public static Factory<TypeScanPresenter> create(
      MembersInjector<TypeScanPresenter> typeScanPresenterMembersInjector,
      Provider<TypeScanContract.Model> modelProvider,
      Provider<TypeScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider
      ) {
    return new TypeScanPresenter_Factory(
        typeScanPresenterMembersInjector, modelProvider, rootViewProvider,handlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

}
