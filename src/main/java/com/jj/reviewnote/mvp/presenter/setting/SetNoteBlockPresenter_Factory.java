/*
 * Creates SetNoteBlockPresenter objects for dependency injection. get() resolves the model, view,
 * RxErrorHandler, Application, ImageLoader and AppManager providers once each and constructs the
 * presenter from those values. It then lets the members injector process the new object and
 * returns it. The static create method builds a factory from the same arguments without resolving
 * any of them.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetNoteBlockPresenter_Factory implements Factory<SetNoteBlockPresenter> {
  /**
   * Second stage of creation: it acts on the presenter that was already constructed, never on the
   * constructor arguments.
   */
  private final MembersInjector<SetNoteBlockPresenter> setNoteBlockPresenterMembersInjector;

  private final Provider<SetNoteBlockContract.Model> modelProvider;

  private final Provider<SetNoteBlockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps all seven arguments as given, so no provider is asked for a value when the factory is
   * built; values are fetched inside get().
   */
  public SetNoteBlockPresenter_Factory(
      MembersInjector<SetNoteBlockPresenter> setNoteBlockPresenterMembersInjector,
      Provider<SetNoteBlockContract.Model> modelProvider,
      Provider<SetNoteBlockContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setNoteBlockPresenterMembersInjector = setNoteBlockPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetNoteBlockPresenter get() {
    // Each call yields a distinct presenter object, since the constructor runs every time;
    // provider values are requested in constructor parameter order.
    return MembersInjectors.injectMembers(
        setNoteBlockPresenterMembersInjector,
        new SetNoteBlockPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the public constructor, typed as Factory.
   */
  public static Factory<SetNoteBlockPresenter> create(
      MembersInjector<SetNoteBlockPresenter> setNoteBlockPresenterMembersInjector,
      Provider<SetNoteBlockContract.Model> modelProvider,
      Provider<SetNoteBlockContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetNoteBlockPresenter_Factory(
        setNoteBlockPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
