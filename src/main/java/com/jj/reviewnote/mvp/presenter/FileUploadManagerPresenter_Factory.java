/*
 * Builds a FileUploadManagerPresenter each time get is called, using Dagger's Provider and
 * MembersInjector types. get takes one value from each of the six providers, passes them to the
 * presenter constructor in the constructor's parameter order, and then runs members injection on
 * the new instance. create is a static entry point that just wraps the constructor, and the
 * providers themselves are stored without being called until get runs.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileUploadManagerPresenter_Factory implements Factory<FileUploadManagerPresenter> {
  /**
   * Applied to each new presenter after construction to fill any injected members beyond the
   * constructor arguments.
   */
  private final MembersInjector<FileUploadManagerPresenter>
      fileUploadManagerPresenterMembersInjector;

  private final Provider<FileUploadManagerContract.Model> modelProvider;

  private final Provider<FileUploadManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FileUploadManagerPresenter_Factory(
      MembersInjector<FileUploadManagerPresenter> fileUploadManagerPresenterMembersInjector,
      Provider<FileUploadManagerContract.Model> modelProvider,
      Provider<FileUploadManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fileUploadManagerPresenterMembersInjector = fileUploadManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Produces a new presenter on every call, because every call constructs a new instance and asks
   * each provider for its value again.
   */
  @Override
  public FileUploadManagerPresenter get() {
    // Each provider is read in the same order as the presenter's constructor parameters: model,
    // view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        fileUploadManagerPresenterMembersInjector,
        new FileUploadManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores the given providers without calling them; no value is produced until get is invoked.
   */
  public static Factory<FileUploadManagerPresenter> create(
      MembersInjector<FileUploadManagerPresenter> fileUploadManagerPresenterMembersInjector,
      Provider<FileUploadManagerContract.Model> modelProvider,
      Provider<FileUploadManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FileUploadManagerPresenter_Factory(
        fileUploadManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
