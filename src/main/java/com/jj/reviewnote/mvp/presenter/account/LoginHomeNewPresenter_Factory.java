/*
 * Builds LoginHomeNewPresenter instances for Dagger. get() pulls one value from each of six
 * providers, passes them to the presenter's @Inject constructor in parameter order, then runs the
 * members injector on the new object and returns it. Each get() asks the providers again, so
 * whether dependencies are shared depends on the providers' own scoping; the factory keeps no
 * presenter.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginHomeNewPresenter_Factory implements Factory<LoginHomeNewPresenter> {
  /**
   * Applies field and method injection to the presenter after it is constructed.
   */
  private final MembersInjector<LoginHomeNewPresenter> loginHomeNewPresenterMembersInjector;

  private final Provider<LoginHomeNewContract.Model> modelProvider;

  private final Provider<LoginHomeNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginHomeNewPresenter_Factory(
      MembersInjector<LoginHomeNewPresenter> loginHomeNewPresenterMembersInjector,
      Provider<LoginHomeNewContract.Model> modelProvider,
      Provider<LoginHomeNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.loginHomeNewPresenterMembersInjector = loginHomeNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The object returned is the one passed through injectMembers, so callers receive the presenter
   * only after its members are injected.
   */
  @Override
  public LoginHomeNewPresenter get() {
    return MembersInjectors.injectMembers(
        loginHomeNewPresenterMembersInjector,
        new LoginHomeNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the seven arguments in a new factory; no provider is read until
   * get() is called.
   */
  public static Factory<LoginHomeNewPresenter> create(
      MembersInjector<LoginHomeNewPresenter> loginHomeNewPresenterMembersInjector,
      Provider<LoginHomeNewContract.Model> modelProvider,
      Provider<LoginHomeNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginHomeNewPresenter_Factory(
        loginHomeNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
