/*
 * Dagger factory for NoteItemPresenter. Each get() resolves the six providers, builds a new
 * presenter from them, and then runs the members injector on that instance. Nothing is cached
 * here, so repeated get() calls create separate presenters. The static create method wraps the
 * constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteItemContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteItemPresenter_Factory implements Factory<NoteItemPresenter> {
  /**
   * Runs after the constructor, so constructor code cannot see what this injector sets.
   */
  private final MembersInjector<NoteItemPresenter> noteItemPresenterMembersInjector;

  private final Provider<NoteItemContract.Model> modelProvider;

  private final Provider<NoteItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; resolution waits until get().
   */
  public NoteItemPresenter_Factory(
      MembersInjector<NoteItemPresenter> noteItemPresenterMembersInjector,
      Provider<NoteItemContract.Model> modelProvider,
      Provider<NoteItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteItemPresenterMembersInjector = noteItemPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteItemPresenter get() {
    // Argument order follows NoteItemPresenter's constructor exactly: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager.
    return MembersInjectors.injectMembers(
        noteItemPresenterMembersInjector,
        new NoteItemPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static builder returning the factory as Factory<NoteItemPresenter>.
   */
  public static Factory<NoteItemPresenter> create(
      MembersInjector<NoteItemPresenter> noteItemPresenterMembersInjector,
      Provider<NoteItemContract.Model> modelProvider,
      Provider<NoteItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteItemPresenter_Factory(
        noteItemPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
