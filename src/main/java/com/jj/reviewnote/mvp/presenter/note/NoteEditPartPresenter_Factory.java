/*
 * Provides NoteEditPartPresenter instances for dependency injection. Each get call reads one value
 * from each of six providers, passes them to the presenter's constructor and then runs the members
 * injector on the result. Only the providers are kept, so every call builds a new presenter, whose
 * constructor also picks up QueryManager itself. create is a static shortcut to the constructor
 * that returns the Factory interface type.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteEditPartPresenter_Factory implements Factory<NoteEditPartPresenter> {
  /**
   * Runs after construction to fill any injectable fields or methods the constructor does not
   * take.
   */
  private final MembersInjector<NoteEditPartPresenter> noteEditPartPresenterMembersInjector;

  /**
   * Held in the same order as the presenter's constructor parameters, which get relies on when
   * passing their values.
   */
  private final Provider<NoteEditPartContract.Model> modelProvider;

  private final Provider<NoteEditPartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public NoteEditPartPresenter_Factory(
      MembersInjector<NoteEditPartPresenter> noteEditPartPresenterMembersInjector,
      Provider<NoteEditPartContract.Model> modelProvider,
      Provider<NoteEditPartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteEditPartPresenterMembersInjector = noteEditPartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The presenter is built first with all six values; injectMembers then works on that finished
   * object and returns it.
   */
  @Override
  public NoteEditPartPresenter get() {
    return MembersInjectors.injectMembers(
        noteEditPartPresenterMembersInjector,
        new NoteEditPartPresenter(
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
  public static Factory<NoteEditPartPresenter> create(
      MembersInjector<NoteEditPartPresenter> noteEditPartPresenterMembersInjector,
      Provider<NoteEditPartContract.Model> modelProvider,
      Provider<NoteEditPartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteEditPartPresenter_Factory(
        noteEditPartPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
