/*
 * Creates TestNoteHisPresenter objects for Dagger. The factory keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get() call asks every provider for a value,
 * passes those values to the presenter constructor in a fixed order, then runs member injection on
 * the new object before returning it. The static create method only wraps the constructor, so
 * wiring code can build the factory from the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TestNoteHisContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestNoteHisPresenter_Factory
    implements Factory<TestNoteHisPresenter> {
  /**
   * Runs after the constructor returns, so any injected fields or methods on the presenter act on
   * an object that is already fully built.
   */
  private final MembersInjector<TestNoteHisPresenter> testNoteHisPresenterMembersInjector;

  /**
   * Each provider is asked for a value again on every get(), so how long its values live depends
   * on that provider, not on this class.
   */
  private final Provider<TestNoteHisContract.Model> modelProvider;

  private final Provider<TestNoteHisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TestNoteHisPresenter_Factory(
      MembersInjector<TestNoteHisPresenter> testNoteHisPresenterMembersInjector,
      Provider<TestNoteHisContract.Model> modelProvider,
      Provider<TestNoteHisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.testNoteHisPresenterMembersInjector = testNoteHisPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter; this class keeps no instance between calls. The argument
   * order must match the presenter's constructor exactly: model, view, error handler, application,
   * image loader, app manager.
   */
  @Override
  public TestNoteHisPresenter get() {
    return MembersInjectors.injectMembers(
        testNoteHisPresenterMembersInjector,
        new TestNoteHisPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new factory
   * under the Factory interface type.
   */
  public static Factory<TestNoteHisPresenter> create(
      MembersInjector<TestNoteHisPresenter> testNoteHisPresenterMembersInjector,
      Provider<TestNoteHisContract.Model> modelProvider,
      Provider<TestNoteHisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestNoteHisPresenter_Factory(
        testNoteHisPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
