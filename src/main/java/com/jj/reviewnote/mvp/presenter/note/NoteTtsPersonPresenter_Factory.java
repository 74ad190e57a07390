/*
 * Supplies NoteTtsPersonPresenter to Dagger. Each get call builds a new presenter from one value
 * per stored provider and then hands it to the members injector, which returns the injected
 * instance. The seven dependencies are captured in the constructor and never replaced. The static
 * create method only forwards its arguments to that constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTtsPersonPresenter_Factory implements Factory<NoteTtsPersonPresenter> {
  /**
   * Runs on each new presenter after its constructor, never before.
   */
  private final MembersInjector<NoteTtsPersonPresenter> noteTtsPersonPresenterMembersInjector;

  private final Provider<NoteTtsPersonContract.Model> modelProvider;

  private final Provider<NoteTtsPersonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteTtsPersonPresenter_Factory(
      MembersInjector<NoteTtsPersonPresenter> noteTtsPersonPresenterMembersInjector, Provider<NoteTtsPersonContract.Model> modelProvider,
      Provider<NoteTtsPersonContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.noteTtsPersonPresenterMembersInjector = noteTtsPersonPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteTtsPersonPresenter get() {
    // Arguments are drawn in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        noteTtsPersonPresenterMembersInjector, new NoteTtsPersonPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<NoteTtsPersonPresenter> create(
      MembersInjector<NoteTtsPersonPresenter> noteTtsPersonPresenterMembersInjector,
      Provider<NoteTtsPersonContract.Model> modelProvider,
      Provider<NoteTtsPersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteTtsPersonPresenter_Factory(noteTtsPersonPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
