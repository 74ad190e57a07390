/*
 * Builds NoteDetailMsgNewPresenter instances for Dagger. It stores one Provider for each
 * constructor argument and a MembersInjector. On each get() it asks every provider for a value,
 * calls the presenter's constructor, then runs member injection on the new object and returns it.
 * The static create method builds the factory from the same seven dependencies.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailMsgNewPresenter_Factory implements Factory<NoteDetailMsgNewPresenter> {
  /**
   * Applied to the presenter after construction; MembersInjectors.injectMembers runs it on the
   * instance and returns that same instance.
   */
  private final MembersInjector<NoteDetailMsgNewPresenter> noteDetailMsgNewPresenterMembersInjector;

  /**
   * There is one provider for each constructor parameter, and they are kept in the order the
   * presenter's constructor takes them.
   */
  private final Provider<NoteDetailMsgNewContract.Model> modelProvider;

  private final Provider<NoteDetailMsgNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteDetailMsgNewPresenter_Factory(
      MembersInjector<NoteDetailMsgNewPresenter> noteDetailMsgNewPresenterMembersInjector,
      Provider<NoteDetailMsgNewContract.Model> modelProvider,
      Provider<NoteDetailMsgNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteDetailMsgNewPresenterMembersInjector = noteDetailMsgNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteDetailMsgNewPresenter get() {
    // Each provider is queried once per call, so whether two presenters share a model or view
    // depends on how that provider is scoped. The argument order must match the constructor
    // exactly: model, view, handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        noteDetailMsgNewPresenterMembersInjector,
        new NoteDetailMsgNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with no extra checks or caching.
   */
  public static Factory<NoteDetailMsgNewPresenter> create(
      MembersInjector<NoteDetailMsgNewPresenter> noteDetailMsgNewPresenterMembersInjector,
      Provider<NoteDetailMsgNewContract.Model> modelProvider,
      Provider<NoteDetailMsgNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteDetailMsgNewPresenter_Factory(
        noteDetailMsgNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
