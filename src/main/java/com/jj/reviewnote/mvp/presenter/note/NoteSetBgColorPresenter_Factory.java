/*
 * Builds NoteSetBgColorPresenter instances for the dependency injector. It holds one provider for
 * each constructor argument, plus a members injector. Each get() call asks every provider for a
 * value, creates a new presenter from those values and runs member injection on it before
 * returning it. create is a static shortcut that passes the same arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteSetBgColorPresenter_Factory
    implements Factory<NoteSetBgColorPresenter> {
  /**
   * Applied to each new presenter after construction, to fill any injected members the constructor
   * does not take.
   */
  private final MembersInjector<NoteSetBgColorPresenter>
      noteSetBgColorPresenterMembersInjector;

  private final Provider<NoteSetBgColorContract.Model> modelProvider;

  private final Provider<NoteSetBgColorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteSetBgColorPresenter_Factory(
      MembersInjector<NoteSetBgColorPresenter>
          noteSetBgColorPresenterMembersInjector,
      Provider<NoteSetBgColorContract.Model> modelProvider,
      Provider<NoteSetBgColorContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteSetBgColorPresenterMembersInjector = noteSetBgColorPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteSetBgColorPresenter get() {
    // Nothing is cached here: each call asks every provider once, in constructor parameter order,
    // and returns a new presenter.
    return MembersInjectors.injectMembers(
        noteSetBgColorPresenterMembersInjector,
        new NoteSetBgColorPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<NoteSetBgColorPresenter> create(
      MembersInjector<NoteSetBgColorPresenter>
          noteSetBgColorPresenterMembersInjector,
      Provider<NoteSetBgColorContract.Model> modelProvider,
      Provider<NoteSetBgColorContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns the instance typed as Factory, so callers depend only on that interface.
    return new NoteSetBgColorPresenter_Factory(
        noteSetBgColorPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
