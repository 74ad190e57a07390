/*
 * Dagger factory for EditNotePresenter: each get() pulls a value from every provider, calls the
 * presenter's constructor, then runs the members injector on the new instance. create() is a
 * static entry taking the same seven arguments as the constructor.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.EditNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNotePresenter_Factory implements Factory<EditNotePresenter> {
  /**
   * Applied to each new presenter after construction.
   */
  private final MembersInjector<EditNotePresenter> editNotePresenterMembersInjector;

  private final Provider<EditNoteContract.Model> modelProvider;

  private final Provider<EditNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each argument is checked with assert, which only has effect when JVM assertions are enabled.
   */
  public EditNotePresenter_Factory(
      MembersInjector<EditNotePresenter> editNotePresenterMembersInjector,
      Provider<EditNoteContract.Model> modelProvider,
      Provider<EditNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert editNotePresenterMembersInjector != null;
    this.editNotePresenterMembersInjector = editNotePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditNotePresenter get() {
    // Providers are asked in constructor order on every call, so no presenter is cached here;
    // whether values repeat depends on each provider's scope.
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
   * Only forwards its arguments to the constructor.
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
