/*
 * Builds TranslatePresenter instances for Dagger from seven inputs: one MembersInjector and six
 * Providers. On each call to get, it takes a value from every provider and passes them to the
 * presenter constructor in the order the constructor declares them. It then runs the members
 * injector over the new object and returns it. create is a static shorthand for the constructor.
 * The factory holds only these references and no other state.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TranslateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TranslatePresenter_Factory implements Factory<TranslatePresenter> {
  /**
   * The injector is applied after construction, so any field or method injection on the presenter
   * happens once its constructor has finished.
   */
  private final MembersInjector<TranslatePresenter> translatePresenterMembersInjector;

  private final Provider<TranslateContract.Model> modelProvider;

  private final Provider<TranslateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TranslatePresenter_Factory(
      MembersInjector<TranslatePresenter> translatePresenterMembersInjector,
      Provider<TranslateContract.Model> modelProvider,
      Provider<TranslateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.translatePresenterMembersInjector = translatePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached here: each call builds a new presenter and calls every provider exactly
   * once.
   */
  @Override
  public TranslatePresenter get() {
    return MembersInjectors.injectMembers(
        translatePresenterMembersInjector,
        new TranslatePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new factory
   * typed as the Factory interface.
   */
  public static Factory<TranslatePresenter> create(
      MembersInjector<TranslatePresenter> translatePresenterMembersInjector,
      Provider<TranslateContract.Model> modelProvider,
      Provider<TranslateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TranslatePresenter_Factory(
        translatePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
