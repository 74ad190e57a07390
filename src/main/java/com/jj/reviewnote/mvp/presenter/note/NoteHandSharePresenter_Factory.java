/*
 * Dagger factory that builds NoteHandSharePresenter. get() pulls one value from each of six
 * providers in constructor order, constructs the presenter, then passes it through the members
 * injector before returning it. The class keeps no instance of its own, so every get() call yields
 * a new presenter. create is the static way to build the factory from the same seven dependencies.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteHandShareContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteHandSharePresenter_Factory implements Factory<NoteHandSharePresenter> {
  /**
   * Applied after construction, so anything it injects is set only once the constructor has
   * already run.
   */
  private final MembersInjector<NoteHandSharePresenter> noteHandSharePresenterMembersInjector;

  private final Provider<NoteHandShareContract.Model> modelProvider;

  private final Provider<NoteHandShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  public NoteHandSharePresenter_Factory(
      MembersInjector<NoteHandSharePresenter> noteHandSharePresenterMembersInjector,
      Provider<NoteHandShareContract.Model> modelProvider,
      Provider<NoteHandShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteHandSharePresenterMembersInjector = noteHandSharePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteHandSharePresenter get() {
    // The provider order must match the constructor's parameters: model, view, error handler,
    // application, image loader, app manager; a swap between two parameters of the same type would
    // still compile.
    return MembersInjectors.injectMembers(
        noteHandSharePresenterMembersInjector,
        new NoteHandSharePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, offered as a static method returning the Factory interface type.
   */
  public static Factory<NoteHandSharePresenter> create(
      MembersInjector<NoteHandSharePresenter> noteHandSharePresenterMembersInjector,
      Provider<NoteHandShareContract.Model> modelProvider,
      Provider<NoteHandShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteHandSharePresenter_Factory(
        noteHandSharePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
