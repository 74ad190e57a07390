/*
 * Builds SellNoteDetailPresenter objects for Dagger. Each get() call pulls one value from every
 * stored provider and passes them to the presenter constructor in this order: model, view, error
 * handler, application, image loader, app manager. It then runs the members injector on the new
 * object before returning it. The constructor and the static create method only store their
 * arguments, so no provider is touched until get() runs.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SellNoteDetailPresenter_Factory implements Factory<SellNoteDetailPresenter> {
  /**
   * Applies field and method injection to each presenter after it is constructed;
   * MembersInjectors.injectMembers hands back the same instance it was given.
   */
  private final MembersInjector<SellNoteDetailPresenter> sellNoteDetailPresenterMembersInjector;

  private final Provider<SellNoteDetailContract.Model> modelProvider;

  private final Provider<SellNoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them, so building the factory has no side effects and the
   * graph can be wired before any presenter exists.
   */
  public SellNoteDetailPresenter_Factory(
      MembersInjector<SellNoteDetailPresenter> sellNoteDetailPresenterMembersInjector,
      Provider<SellNoteDetailContract.Model> modelProvider,
      Provider<SellNoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sellNoteDetailPresenterMembersInjector = sellNoteDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SellNoteDetailPresenter get() {
    // A new presenter is created on every call with freshly requested dependencies; keeping one
    // shared instance for an activity has to come from a scoping wrapper around this factory.
    return MembersInjectors.injectMembers(
        sellNoteDetailPresenterMembersInjector,
        new SellNoteDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the public constructor but returns the factory typed
   * as Factory.
   */
  public static Factory<SellNoteDetailPresenter> create(
      MembersInjector<SellNoteDetailPresenter> sellNoteDetailPresenterMembersInjector,
      Provider<SellNoteDetailContract.Model> modelProvider,
      Provider<SellNoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SellNoteDetailPresenter_Factory(
        sellNoteDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
