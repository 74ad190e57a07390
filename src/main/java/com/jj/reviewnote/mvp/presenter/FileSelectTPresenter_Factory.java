/*
 * Dagger factory for FileSelectTPresenter: it holds one provider for each constructor argument and
 * a members injector. On each get() call it builds a new presenter from the providers' current
 * values, then runs member injection on it. The static create method is how the generated
 * component obtains the factory.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileSelectTPresenter_Factory implements Factory<FileSelectTPresenter> {
  /**
   * Runs after construction so that injected members are filled in on the new presenter.
   */
  private final MembersInjector<FileSelectTPresenter> fileSelectTPresenterMembersInjector;

  private final Provider<FileSelectTContract.Model> modelProvider;

  private final Provider<FileSelectTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FileSelectTPresenter_Factory(
      MembersInjector<FileSelectTPresenter> fileSelectTPresenterMembersInjector,
      Provider<FileSelectTContract.Model> modelProvider,
      Provider<FileSelectTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fileSelectTPresenterMembersInjector = fileSelectTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FileSelectTPresenter get() {
    return MembersInjectors.injectMembers(
        fileSelectTPresenterMembersInjector,
        new FileSelectTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Wraps the constructor so callers can get a factory without naming the class.
   */
  public static Factory<FileSelectTPresenter> create(
      MembersInjector<FileSelectTPresenter> fileSelectTPresenterMembersInjector,
      Provider<FileSelectTContract.Model> modelProvider,
      Provider<FileSelectTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FileSelectTPresenter_Factory(
        fileSelectTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
