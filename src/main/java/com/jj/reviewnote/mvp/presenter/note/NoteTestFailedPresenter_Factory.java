/*
 * Creates NoteTestFailedPresenter instances for Dagger. get draws a value from each of the six
 * providers and passes them to the presenter's constructor. It then runs the members injector on
 * the new object before returning it. The providers are stored once and reused on every call,
 * while each get builds a new presenter. create is a static shortcut to the constructor taking the
 * same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteTestFailedPresenter_Factory implements Factory<NoteTestFailedPresenter> {
  /**
   * Applied after construction, so any member injection works on an already built presenter.
   */
  private final MembersInjector<NoteTestFailedPresenter> noteTestFailedPresenterMembersInjector;

  private final Provider<NoteTestFailedContract.Model> modelProvider;

  private final Provider<NoteTestFailedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteTestFailedPresenter_Factory(
      MembersInjector<NoteTestFailedPresenter> noteTestFailedPresenterMembersInjector, Provider<NoteTestFailedContract.Model> modelProvider,
      Provider<NoteTestFailedContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.noteTestFailedPresenterMembersInjector = noteTestFailedPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteTestFailedPresenter get() {
    // Provider order must match the constructor's parameters: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        noteTestFailedPresenterMembersInjector, new NoteTestFailedPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<NoteTestFailedPresenter> create(
      MembersInjector<NoteTestFailedPresenter> noteTestFailedPresenterMembersInjector,
      Provider<NoteTestFailedContract.Model> modelProvider,
      Provider<NoteTestFailedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteTestFailedPresenter_Factory(noteTestFailedPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
