/*
 * Provides NoteEditHistoryPresenter instances for dependency injection. Each get call reads one
 * value from each of six providers, passes them to the presenter's constructor and then runs the
 * members injector on the new object. The factory keeps no state beyond the providers it was
 * given, so every call builds a fresh presenter. create is a static shortcut to the constructor
 * that returns the Factory interface type.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteEditHistoryPresenter_Factory implements Factory<NoteEditHistoryPresenter> {
  /**
   * Runs after construction to fill any injectable fields or methods the constructor does not
   * take.
   */
  private final MembersInjector<NoteEditHistoryPresenter> noteEditHistoryPresenterMembersInjector;

  /**
   * The six providers are held in the same order as the presenter's constructor parameters, which
   * get relies on when passing their values.
   */
  private final Provider<NoteEditHistoryContract.Model> modelProvider;

  private final Provider<NoteEditHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, so their values come from
   * the time of each request.
   */
  public NoteEditHistoryPresenter_Factory(
      MembersInjector<NoteEditHistoryPresenter> noteEditHistoryPresenterMembersInjector,
      Provider<NoteEditHistoryContract.Model> modelProvider,
      Provider<NoteEditHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteEditHistoryPresenterMembersInjector = noteEditHistoryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Order matters: the presenter is fully constructed with all six values first, and injectMembers
   * then works on that finished object and returns it.
   */
  @Override
  public NoteEditHistoryPresenter get() {
    return MembersInjectors.injectMembers(
        noteEditHistoryPresenterMembersInjector,
        new NoteEditHistoryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Lets callers hold the result only as a Factory, without depending on this concrete class.
   */
  public static Factory<NoteEditHistoryPresenter> create(
      MembersInjector<NoteEditHistoryPresenter> noteEditHistoryPresenterMembersInjector,
      Provider<NoteEditHistoryContract.Model> modelProvider,
      Provider<NoteEditHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteEditHistoryPresenter_Factory(
        noteEditHistoryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
