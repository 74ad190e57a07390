/*
 * Supplies SetMySharePresenter instances to the injection graph. The providers for the model,
 * view, error handler, application, image loader and app manager are kept until get(). get() then
 * pulls one value from each provider, builds the presenter with them in constructor order and
 * passes it through the members injector. create offers a static route to the same factory.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetMyShareContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetMySharePresenter_Factory implements Factory<SetMySharePresenter> {
  /**
   * Runs on each new presenter after its constructor, filling whatever members the presenter
   * injects.
   */
  private final MembersInjector<SetMySharePresenter> setMySharePresenterMembersInjector;

  private final Provider<SetMyShareContract.Model> modelProvider;

  private final Provider<SetMyShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references; no provider is queried here.
   */
  public SetMySharePresenter_Factory(
      MembersInjector<SetMySharePresenter> setMySharePresenterMembersInjector,
      Provider<SetMyShareContract.Model> modelProvider,
      Provider<SetMyShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setMySharePresenterMembersInjector = setMySharePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetMySharePresenter get() {
    // Construction happens first and member injection second, and the injected instance itself is
    // what comes back; a fresh presenter is made on each call.
    return MembersInjectors.injectMembers(
        setMySharePresenterMembersInjector,
        new SetMySharePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory around the given injector and providers.
   */
  public static Factory<SetMySharePresenter> create(
      MembersInjector<SetMySharePresenter> setMySharePresenterMembersInjector,
      Provider<SetMyShareContract.Model> modelProvider,
      Provider<SetMyShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetMySharePresenter_Factory(
        setMySharePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
