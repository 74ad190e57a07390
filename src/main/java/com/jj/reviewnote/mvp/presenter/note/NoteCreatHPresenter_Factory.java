/*
 * Supplies NoteCreatHPresenter instances on demand. Each get() asks every stored provider for a
 * value, passes the six values to the presenter's constructor and then applies the members
 * injector to the result. Nothing is cached between calls, so each call builds a new presenter.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteCreatHContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteCreatHPresenter_Factory implements Factory<NoteCreatHPresenter> {
  /**
   * Runs field or method injection on each presenter after construction.
   */
  private final MembersInjector<NoteCreatHPresenter> noteCreatHPresenterMembersInjector;

  private final Provider<NoteCreatHContract.Model> modelProvider;

  private final Provider<NoteCreatHContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the injector and one provider for each of the six constructor arguments, in matching
   * order.
   */
  public NoteCreatHPresenter_Factory(
      MembersInjector<NoteCreatHPresenter> noteCreatHPresenterMembersInjector,
      Provider<NoteCreatHContract.Model> modelProvider,
      Provider<NoteCreatHContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteCreatHPresenterMembersInjector = noteCreatHPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteCreatHPresenter get() {
    // Values are fetched in the constructor's parameter order: model, root view, error handler,
    // application, image loader and app manager. The constructed presenter then passes through
    // injectMembers, which returns that same object.
    return MembersInjectors.injectMembers(
        noteCreatHPresenterMembersInjector,
        new NoteCreatHPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that builds the same object as the constructor but exposes it only as
   * the Factory interface.
   */
  public static Factory<NoteCreatHPresenter> create(
      MembersInjector<NoteCreatHPresenter> noteCreatHPresenterMembersInjector,
      Provider<NoteCreatHContract.Model> modelProvider,
      Provider<NoteCreatHContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteCreatHPresenter_Factory(
        noteCreatHPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
