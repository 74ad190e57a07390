/*
 * Builds TagSortPresenter instances for Dagger dependency injection. The factory holds a
 * MembersInjector and one Provider per presenter constructor argument. Each get() call asks every
 * provider for a value, constructs a new presenter and then runs member injection on it. Each call
 * returns a new presenter, so any sharing of one instance must come from whatever wraps this
 * factory.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TagSortContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TagSortPresenter_Factory implements Factory<TagSortPresenter> {
  /**
   * Used after construction to fill the new presenter's injected fields or methods.
   */
  private final MembersInjector<TagSortPresenter> tagSortPresenterMembersInjector;

  /**
   * Read afresh on every get() call; values are not cached here.
   */
  private final Provider<TagSortContract.Model> modelProvider;

  private final Provider<TagSortContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TagSortPresenter_Factory(
      MembersInjector<TagSortPresenter> tagSortPresenterMembersInjector,
      Provider<TagSortContract.Model> modelProvider,
      Provider<TagSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.tagSortPresenterMembersInjector = tagSortPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are queried in constructor-parameter order: model, view, error handler, application,
   * image loader, app manager. The injector then runs on the finished presenter.
   */
  @Override
  public TagSortPresenter get() {
    return MembersInjectors.injectMembers(
        tagSortPresenterMembersInjector,
        new TagSortPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry that does the same as the constructor, returning the instance typed as the
   * Factory interface.
   */
  public static Factory<TagSortPresenter> create(
      MembersInjector<TagSortPresenter> tagSortPresenterMembersInjector,
      Provider<TagSortContract.Model> modelProvider,
      Provider<TagSortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TagSortPresenter_Factory(
        tagSortPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
