/*
 * Creates NoteDetailPresenter objects for Dagger from six providers and a member injector. The
 * constructor only stores them. Each get() pulls one value from every provider, constructs the
 * presenter, runs member injection on it and returns it. The static create method wraps the
 * constructor with the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenter_Factory implements Factory<NoteDetailPresenter> {
  /**
   * Applies field and method injection to each presenter once construction has finished.
   */
  private final MembersInjector<NoteDetailPresenter> noteDetailPresenterMembersInjector;

  private final Provider<NoteDetailContract.Model> modelProvider;

  private final Provider<NoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteDetailPresenter_Factory(
      MembersInjector<NoteDetailPresenter> noteDetailPresenterMembersInjector,
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteDetailPresenterMembersInjector = noteDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteDetailPresenter get() {
    // The order in which providers are read must follow the presenter's constructor: model, view,
    // handler, application, image loader, app manager. Because every call constructs a new
    // presenter, any sharing between instances comes only from how the providers are scoped.
    return MembersInjectors.injectMembers(
        noteDetailPresenterMembersInjector,
        new NoteDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the public constructor, with no validation or caching.
   */
  public static Factory<NoteDetailPresenter> create(
      MembersInjector<NoteDetailPresenter> noteDetailPresenterMembersInjector,
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteDetailPresenter_Factory(
        noteDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
