/*
 * Produces NoteCreatSortPresenter objects for the dependency graph. When get() is called, each
 * stored provider is asked for its value and the six values go into the presenter's constructor.
 * The members injector then processes the new presenter before it is returned. No instance is kept
 * between calls, so each get() constructs a new one.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteCreatSortPresenter_Factory implements Factory<NoteCreatSortPresenter> {
  /**
   * Performs field and method injection on a presenter once it has been constructed.
   */
  private final MembersInjector<NoteCreatSortPresenter> noteCreatSortPresenterMembersInjector;

  private final Provider<NoteCreatSortContract.Model> modelProvider;

  private final Provider<NoteCreatSortContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the injector plus one provider per constructor parameter, stored in the same order the
   * constructor expects.
   */
  public NoteCreatSortPresenter_Factory(
      MembersInjector<NoteCreatSortPresenter> noteCreatSortPresenterMembersInjector,
      Provider<NoteCreatSortContract.Model> modelProvider,
      Provider<NoteCreatSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteCreatSortPresenterMembersInjector = noteCreatSortPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteCreatSortPresenter get() {
    // The providers are called in parameter order: model, view, error handler, application, image
    // loader, app manager. injectMembers then fills the presenter's injectable members and returns
    // that same presenter.
    return MembersInjectors.injectMembers(
        noteCreatSortPresenterMembersInjector,
        new NoteCreatSortPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creation method matching the constructor, whose result is typed only as the Factory
   * interface.
   */
  public static Factory<NoteCreatSortPresenter> create(
      MembersInjector<NoteCreatSortPresenter> noteCreatSortPresenterMembersInjector,
      Provider<NoteCreatSortContract.Model> modelProvider,
      Provider<NoteCreatSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteCreatSortPresenter_Factory(
        noteCreatSortPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
