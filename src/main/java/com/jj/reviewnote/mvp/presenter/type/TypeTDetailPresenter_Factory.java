/*
 * Builds TypeTDetailPresenter instances from one provider per constructor argument plus a members
 * injector. Each get call reads every provider again, constructs a new presenter and then hands it
 * to the members injector before returning it. No instance is kept between calls, so two calls
 * produce two separate presenters. The static create method simply forwards its arguments to the
 * constructor.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeTDetailPresenter_Factory implements Factory<TypeTDetailPresenter> {
  /**
   * Applied in get to the presenter after construction, so any injected members are set after the
   * constructor has run.
   */
  private final MembersInjector<TypeTDetailPresenter> typeTDetailPresenterMembersInjector;
  private final Provider<TypeTDetailContract.Model> modelProvider;
  private final Provider<TypeTDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TypeTDetailPresenter_Factory(
      MembersInjector<TypeTDetailPresenter> typeTDetailPresenterMembersInjector,
      Provider<TypeTDetailContract.Model> modelProvider,
      Provider<TypeTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeTDetailPresenterMembersInjector = typeTDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeTDetailPresenter get() {
    // The arguments must follow TypeTDetailPresenter's constructor order: model, view, error
    // handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        typeTDetailPresenterMembersInjector,
        new TypeTDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the Factory interface, so callers see only get.
   */
  public static Factory<TypeTDetailPresenter> create(
      MembersInjector<TypeTDetailPresenter> typeTDetailPresenterMembersInjector,
      Provider<TypeTDetailContract.Model> modelProvider,
      Provider<TypeTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeTDetailPresenter_Factory(
        typeTDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
