/*
 * Builds FHasDownPresenter instances for Dagger. get() takes one value from each of the six
 * providers in constructor order, builds the presenter, then passes it to the members injector
 * before returning it. create() is a static shortcut to the constructor, and each factory holds
 * its injector and providers for its whole life.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FHasDownContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FHasDownPresenter_Factory implements Factory<FHasDownPresenter> {
  private final MembersInjector<FHasDownPresenter> fHasDownPresenterMembersInjector;

  private final Provider<FHasDownContract.Model> modelProvider;

  private final Provider<FHasDownContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FHasDownPresenter_Factory(
      MembersInjector<FHasDownPresenter> fHasDownPresenterMembersInjector,
      Provider<FHasDownContract.Model> modelProvider,
      Provider<FHasDownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled;
    // otherwise a null argument is stored as is.
    assert fHasDownPresenterMembersInjector != null;
    this.fHasDownPresenterMembersInjector = fHasDownPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call asks each provider again and builds a new presenter; whether the provided values
   * are shared between presenters depends on the providers themselves. Members injection runs only
   * after the constructor has finished.
   */
  @Override
  public FHasDownPresenter get() {
    return MembersInjectors.injectMembers(
        fHasDownPresenterMembersInjector,
        new FHasDownPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and returns the new
   * factory typed as Factory<FHasDownPresenter>.
   */
  public static Factory<FHasDownPresenter> create(
      MembersInjector<FHasDownPresenter> fHasDownPresenterMembersInjector,
      Provider<FHasDownContract.Model> modelProvider,
      Provider<FHasDownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FHasDownPresenter_Factory(
        fHasDownPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
