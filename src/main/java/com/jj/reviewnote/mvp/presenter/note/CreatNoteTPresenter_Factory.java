/*
 * Creates CreatNoteTPresenter instances for the injection graph. Six providers supply the
 * constructor arguments: model, view, error handler, application, image loader and app manager. A
 * MembersInjector then completes the new object. get() resolves all six providers on each call and
 * builds a fresh presenter, then hands it to the injector and returns the result. create is a
 * static shortcut to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatNoteTPresenter_Factory implements Factory<CreatNoteTPresenter> {
  /**
   * Run over each newly built presenter so that any members marked for injection are filled after
   * the constructor.
   */
  private final MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector;

  private final Provider<CreatNoteTContract.Model> modelProvider;

  private final Provider<CreatNoteTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; the providers are resolved lazily inside get().
   */
  public CreatNoteTPresenter_Factory(
      MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector,
      Provider<CreatNoteTContract.Model> modelProvider,
      Provider<CreatNoteTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.creatNoteTPresenterMembersInjector = creatNoteTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreatNoteTPresenter get() {
    // Each call yields a new presenter, because no instance is held between calls. The providers
    // are queried in the same order as the constructor's parameters.
    return MembersInjectors.injectMembers(
        creatNoteTPresenterMembersInjector,
        new CreatNoteTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments, exposed through the Factory
   * interface.
   */
  public static Factory<CreatNoteTPresenter> create(
      MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector,
      Provider<CreatNoteTContract.Model> modelProvider,
      Provider<CreatNoteTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreatNoteTPresenter_Factory(
        creatNoteTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
