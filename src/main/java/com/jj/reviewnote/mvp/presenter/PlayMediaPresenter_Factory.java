/*
 * Creates PlayMediaPresenter instances for Dagger. It fetches a model, view, error handler,
 * application, image loader and app manager from their providers, constructs the presenter with
 * them, and then runs the members injector on it. Nothing is cached here, so each get() call
 * returns a new presenter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.PlayMediaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayMediaPresenter_Factory implements Factory<PlayMediaPresenter> {
  /**
   * Run on every presenter after its constructor completes, to fill any members that are injected
   * rather than passed in.
   */
  private final MembersInjector<PlayMediaPresenter> playMediaPresenterMembersInjector;

  /**
   * Providers are stored as they are and resolved only when get() is called, not when the factory
   * is built.
   */
  private final Provider<PlayMediaContract.Model> modelProvider;

  private final Provider<PlayMediaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the seven collaborators as given; none is checked for null, so a missing provider only
   * shows up when get() runs.
   */
  public PlayMediaPresenter_Factory(
      MembersInjector<PlayMediaPresenter> playMediaPresenterMembersInjector,
      Provider<PlayMediaContract.Model> modelProvider,
      Provider<PlayMediaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.playMediaPresenterMembersInjector = playMediaPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PlayMediaPresenter get() {
    // Each provider's get() is evaluated in argument order before the constructor runs, and the
    // constructed object itself is what injectMembers hands back.
    return MembersInjectors.injectMembers(
        playMediaPresenterMembersInjector,
        new PlayMediaPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience factory method with the same arguments and the same behaviour as calling the
   * constructor directly.
   */
  public static Factory<PlayMediaPresenter> create(
      MembersInjector<PlayMediaPresenter> playMediaPresenterMembersInjector,
      Provider<PlayMediaContract.Model> modelProvider,
      Provider<PlayMediaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlayMediaPresenter_Factory(
        playMediaPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
