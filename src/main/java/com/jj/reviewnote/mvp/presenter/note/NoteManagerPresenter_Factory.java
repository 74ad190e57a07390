/*
 * Dagger factory for NoteManagerPresenter, built the same way as the other presenter factories.
 * get() asks each of six providers for a value, creates a new presenter, and then hands it to the
 * members injector before returning it. Since no instance is kept, every get() call builds a fresh
 * presenter. create offers a static way to build this factory.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteManagerPresenter_Factory implements Factory<NoteManagerPresenter> {
  /**
   * Applied to the finished presenter, after its constructor has returned.
   */
  private final MembersInjector<NoteManagerPresenter> noteManagerPresenterMembersInjector;

  private final Provider<NoteManagerContract.Model> modelProvider;

  private final Provider<NoteManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The seven dependencies are kept unresolved; providers are only called inside get().
   */
  public NoteManagerPresenter_Factory(
      MembersInjector<NoteManagerPresenter> noteManagerPresenterMembersInjector,
      Provider<NoteManagerContract.Model> modelProvider,
      Provider<NoteManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteManagerPresenterMembersInjector = noteManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteManagerPresenter get() {
    // Values are passed in the order NoteManagerPresenter's constructor takes them: model, view,
    // error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        noteManagerPresenterMembersInjector,
        new NoteManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<NoteManagerPresenter> create(
      MembersInjector<NoteManagerPresenter> noteManagerPresenterMembersInjector,
      Provider<NoteManagerContract.Model> modelProvider,
      Provider<NoteManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteManagerPresenter_Factory(
        noteManagerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
