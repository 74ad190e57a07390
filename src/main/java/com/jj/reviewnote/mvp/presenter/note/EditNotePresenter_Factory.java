/*
 * Dagger factory that builds EditNotePresenter from one provider per constructor argument. Each
 * get() call builds a new presenter and then runs the members injector on it.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.EditNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the members injector and the six providers; the providers are not called until get().
 */
public final class EditNotePresenter_Factory implements Factory<EditNotePresenter> {
  private final MembersInjector<EditNotePresenter> editNotePresenterMembersInjector;

  private final Provider<EditNoteContract.Model> modelProvider;

  private final Provider<EditNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditNotePresenter_Factory(
      MembersInjector<EditNotePresenter> editNotePresenterMembersInjector,
      Provider<EditNoteContract.Model> modelProvider,
      Provider<EditNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.editNotePresenterMembersInjector = editNotePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gets a value from each provider in the constructor's parameter order, builds the presenter,
   * then injects its members and returns the result of that injection.
   */
  @Override
  public EditNotePresenter get() {
    return MembersInjectors.injectMembers(
        editNotePresenterMembersInjector,
        new EditNotePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point used by the generated component; it only wraps the given injector and
   * providers, and nothing is resolved until get().
   */
  public static Factory<EditNotePresenter> create(
      MembersInjector<EditNotePresenter> editNotePresenterMembersInjector,
      Provider<EditNoteContract.Model> modelProvider,
      Provider<EditNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditNotePresenter_Factory(
        editNotePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
