/*
 * Supplies NoteReviewDetailPresenter instances on demand. It keeps six dependency providers and a
 * members injector in final fields. Each get() takes a value from every provider, builds the
 * presenter with them in constructor order, and passes the new object through the members injector
 * before returning it. The static create method only wraps the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteReviewDetailPresenter_Factory implements Factory<NoteReviewDetailPresenter> {
  /**
   * Applies injection to the presenter's members only after the constructor has returned, so those
   * members are not available inside the constructor.
   */
  private final MembersInjector<NoteReviewDetailPresenter>
      noteReviewDetailPresenterMembersInjector;

  private final Provider<NoteReviewDetailContract.Model> modelProvider;

  private final Provider<NoteReviewDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteReviewDetailPresenter_Factory(
      MembersInjector<NoteReviewDetailPresenter> noteReviewDetailPresenterMembersInjector,
      Provider<NoteReviewDetailContract.Model> modelProvider,
      Provider<NoteReviewDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteReviewDetailPresenterMembersInjector = noteReviewDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter; whether it also receives fresh dependencies depends on the
   * scope of each provider, since this factory keeps no cached instances.
   */
  @Override
  public NoteReviewDetailPresenter get() {
    // Arguments are matched to the presenter's constructor by position only, so their order here
    // must follow the constructor's parameter list exactly.
    return MembersInjectors.injectMembers(
        noteReviewDetailPresenterMembersInjector,
        new NoteReviewDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Hands back the factory typed as the Factory interface, so callers rely only on get().
   */
  public static Factory<NoteReviewDetailPresenter> create(
      MembersInjector<NoteReviewDetailPresenter> noteReviewDetailPresenterMembersInjector,
      Provider<NoteReviewDetailContract.Model> modelProvider,
      Provider<NoteReviewDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteReviewDetailPresenter_Factory(
        noteReviewDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
