/*
 * Dagger factory for AnaDetailPresenter. It holds a MembersInjector and a Provider for each of the
 * six constructor arguments. get() draws one value from each provider, builds the presenter, and
 * then passes it through member injection before returning it. The static create() wraps the same
 * arguments in a new factory.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnaDetailPresenter_Factory
    implements Factory<AnaDetailPresenter> {
  /**
   * Applied to every presenter this factory builds, after construction, for injection points other
   * than the constructor.
   */
  private final MembersInjector<AnaDetailPresenter> anaDetailPresenterMembersInjector;

  private final Provider<AnaDetailContract.Model> modelProvider;

  private final Provider<AnaDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnaDetailPresenter_Factory(
      MembersInjector<AnaDetailPresenter> anaDetailPresenterMembersInjector,
      Provider<AnaDetailContract.Model> modelProvider,
      Provider<AnaDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.anaDetailPresenterMembersInjector = anaDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnaDetailPresenter get() {
    // Calls every provider again each time, so without a scoping wrapper around the factory, two
    // calls give two presenters.
    return MembersInjectors.injectMembers(
        anaDetailPresenterMembersInjector,
        new AnaDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Plain forwarding; the parameter order must stay in step with both the constructor and the
   * presenter's own constructor signature.
   */
  public static Factory<AnaDetailPresenter> create(
      MembersInjector<AnaDetailPresenter> anaDetailPresenterMembersInjector,
      Provider<AnaDetailContract.Model> modelProvider,
      Provider<AnaDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnaDetailPresenter_Factory(
        anaDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
