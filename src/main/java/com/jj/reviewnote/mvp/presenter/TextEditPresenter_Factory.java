/*
 * Supplies TextEditPresenter instances to Dagger. get() resolves six providers, constructs the
 * presenter with their values in constructor order, and then applies the members injector before
 * returning it. Every call produces a new instance, and the class keeps no state beyond the
 * injector and the providers it was created with.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TextEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextEditPresenter_Factory implements Factory<TextEditPresenter> {
  /**
   * Used for injection after construction on each presenter that get() builds.
   */
  private final MembersInjector<TextEditPresenter> textEditPresenterMembersInjector;

  /**
   * All providers are held as given and are queried only inside get(), once per call.
   */
  private final Provider<TextEditContract.Model> modelProvider;

  private final Provider<TextEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Plain assignment of each argument to the matching field; the factory does not change
   * afterwards.
   */
  public TextEditPresenter_Factory(
      MembersInjector<TextEditPresenter> textEditPresenterMembersInjector,
      Provider<TextEditContract.Model> modelProvider,
      Provider<TextEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.textEditPresenterMembersInjector = textEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TextEditPresenter get() {
    // The presenter is fully constructed first and then passed through the members injector; the
    // instance returned is that same presenter.
    return MembersInjectors.injectMembers(
        textEditPresenterMembersInjector,
        new TextEditPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor with an identical parameter list and no extra checks.
   */
  public static Factory<TextEditPresenter> create(
      MembersInjector<TextEditPresenter> textEditPresenterMembersInjector,
      Provider<TextEditContract.Model> modelProvider,
      Provider<TextEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextEditPresenter_Factory(
        textEditPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
