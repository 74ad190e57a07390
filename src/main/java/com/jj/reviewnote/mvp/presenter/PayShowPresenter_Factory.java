/*
 * Builds a PayShowPresenter on demand for Dagger. Each get() call pulls one value from each of six
 * providers and passes them to the presenter's constructor. It then runs the members injector on
 * the new instance before returning it. Every call yields a fresh presenter, so any sharing or
 * scoping has to come from the providers or from the component that uses this factory.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.PayShowContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayShowPresenter_Factory implements Factory<PayShowPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter see a fully
   * built object.
   */
  private final MembersInjector<PayShowPresenter> payShowPresenterMembersInjector;

  /**
   * Each provider is asked again on every get(), so which instance arrives depends on that
   * provider's own scope.
   */
  private final Provider<PayShowContract.Model> modelProvider;

  private final Provider<PayShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayShowPresenter_Factory(
      MembersInjector<PayShowPresenter> payShowPresenterMembersInjector,
      Provider<PayShowContract.Model> modelProvider,
      Provider<PayShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.payShowPresenterMembersInjector = payShowPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PayShowPresenter get() {
    // Construction comes first and injection second; injectMembers returns the same instance it
    // was given, and that is what callers receive.
    return MembersInjectors.injectMembers(
        payShowPresenterMembersInjector,
        new PayShowPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor; it adds no checks and keeps the same
   * argument order.
   */
  public static Factory<PayShowPresenter> create(
      MembersInjector<PayShowPresenter> payShowPresenterMembersInjector,
      Provider<PayShowContract.Model> modelProvider,
      Provider<PayShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayShowPresenter_Factory(
        payShowPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
