/*
 * Builds EditAccountNewPresenter instances for Dagger. get() pulls one value from each of six
 * providers, passes them to the presenter's @Inject constructor in parameter order, then runs the
 * members injector on the new object and returns it. Each get() asks the providers again, so
 * whether the model, view or other dependencies are shared depends on the providers' own scoping;
 * the factory itself keeps no presenter.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.EditAccountNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditAccountNewPresenter_Factory implements Factory<EditAccountNewPresenter> {
  /**
   * Applies field and method injection to the presenter after it is constructed.
   */
  private final MembersInjector<EditAccountNewPresenter> editAccountNewPresenterMembersInjector;

  private final Provider<EditAccountNewContract.Model> modelProvider;

  private final Provider<EditAccountNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditAccountNewPresenter_Factory(
      MembersInjector<EditAccountNewPresenter> editAccountNewPresenterMembersInjector,
      Provider<EditAccountNewContract.Model> modelProvider,
      Provider<EditAccountNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.editAccountNewPresenterMembersInjector = editAccountNewPresenterMembersInjector;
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
  public EditAccountNewPresenter get() {
    return MembersInjectors.injectMembers(
        editAccountNewPresenterMembersInjector,
        new EditAccountNewPresenter(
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
  public static Factory<EditAccountNewPresenter> create(
      MembersInjector<EditAccountNewPresenter> editAccountNewPresenterMembersInjector,
      Provider<EditAccountNewContract.Model> modelProvider,
      Provider<EditAccountNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditAccountNewPresenter_Factory(
        editAccountNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
