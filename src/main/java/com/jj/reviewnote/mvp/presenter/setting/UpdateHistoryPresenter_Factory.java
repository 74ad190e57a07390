/*
 * Builds UpdateHistoryPresenter for Dagger. Each get() reads the model, view, error handler,
 * application, image loader and app manager from their providers and passes them to the
 * presenter's @Inject constructor. It then runs the members injector on the result before
 * returning it. Nothing is cached, so every call to get() gives a new presenter with its own empty
 * data list and no adapter.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateHistoryPresenter_Factory implements Factory<UpdateHistoryPresenter> {
  /**
   * Runs field and method injection on each presenter after it is constructed.
   */
  private final MembersInjector<UpdateHistoryPresenter> updateHistoryPresenterMembersInjector;

  private final Provider<UpdateHistoryContract.Model> modelProvider;

  private final Provider<UpdateHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UpdateHistoryPresenter_Factory(
      MembersInjector<UpdateHistoryPresenter> updateHistoryPresenterMembersInjector,
      Provider<UpdateHistoryContract.Model> modelProvider,
      Provider<UpdateHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.updateHistoryPresenterMembersInjector = updateHistoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UpdateHistoryPresenter get() {
    // Providers are read in the constructor's parameter order. Any change to
    // UpdateHistoryPresenter's constructor must be matched here and in the provider fields.
    return MembersInjectors.injectMembers(
        updateHistoryPresenterMembersInjector,
        new UpdateHistoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static shortcut that forwards the same seven dependencies to the public constructor.
   */
  public static Factory<UpdateHistoryPresenter> create(
      MembersInjector<UpdateHistoryPresenter> updateHistoryPresenterMembersInjector,
      Provider<UpdateHistoryContract.Model> modelProvider,
      Provider<UpdateHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdateHistoryPresenter_Factory(
        updateHistoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
