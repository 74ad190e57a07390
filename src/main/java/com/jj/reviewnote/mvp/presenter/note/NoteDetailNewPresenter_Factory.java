/*
 * Supplies NoteDetailNewPresenter instances to Dagger. The constructor stores a member injector
 * and six providers that match the presenter's constructor parameters. Every get() builds a new
 * presenter from fresh provider values and then passes it through the member injector before
 * returning it. create is a static way to build the same factory.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailNewPresenter_Factory implements Factory<NoteDetailNewPresenter> {
  /**
   * Runs after the constructor on each new presenter; injectMembers returns the instance it was
   * given.
   */
  private final MembersInjector<NoteDetailNewPresenter> noteDetailNewPresenterMembersInjector;

  /**
   * Each field feeds exactly one constructor argument and is read only inside get().
   */
  private final Provider<NoteDetailNewContract.Model> modelProvider;

  private final Provider<NoteDetailNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteDetailNewPresenter_Factory(
      MembersInjector<NoteDetailNewPresenter> noteDetailNewPresenterMembersInjector,
      Provider<NoteDetailNewContract.Model> modelProvider,
      Provider<NoteDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteDetailNewPresenterMembersInjector = noteDetailNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteDetailNewPresenter get() {
    // Provider values are fetched in constructor order: model, view, handler, application, image
    // loader, app manager. Reordering them here would pass a value to the wrong parameter only if
    // the types happened to line up, and otherwise the code fails to compile.
    return MembersInjectors.injectMembers(
        noteDetailNewPresenterMembersInjector,
        new NoteDetailNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as calling the constructor and adds nothing else.
   */
  public static Factory<NoteDetailNewPresenter> create(
      MembersInjector<NoteDetailNewPresenter> noteDetailNewPresenterMembersInjector,
      Provider<NoteDetailNewContract.Model> modelProvider,
      Provider<NoteDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteDetailNewPresenter_Factory(
        noteDetailNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
