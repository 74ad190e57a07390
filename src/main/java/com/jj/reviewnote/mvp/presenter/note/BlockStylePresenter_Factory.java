/*
 * Builds a BlockStylePresenter on demand for dependency injection. It holds one Provider for each
 * constructor argument plus a MembersInjector. Each get() pulls a value from every provider,
 * passes the values to the constructor in its declared order, and runs the injector over the new
 * instance before returning it. The static create method only wraps the same seven arguments in a
 * new factory.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.BlockStyleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlockStylePresenter_Factory implements Factory<BlockStylePresenter> {
  /**
   * Applied after construction to fill any field or method injection points on the new presenter.
   */
  private final MembersInjector<BlockStylePresenter> blockStylePresenterMembersInjector;

  private final Provider<BlockStyleContract.Model> modelProvider;

  private final Provider<BlockStyleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public BlockStylePresenter_Factory(
      MembersInjector<BlockStylePresenter> blockStylePresenterMembersInjector,
      Provider<BlockStyleContract.Model> modelProvider,
      Provider<BlockStyleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.blockStylePresenterMembersInjector = blockStylePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlockStylePresenter get() {
    // Nothing is cached in this class, so every call constructs a new presenter. The six argument
    // types are all distinct, so putting them out of the constructor's order would not compile.
    return MembersInjectors.injectMembers(
        blockStylePresenterMembersInjector,
        new BlockStylePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<BlockStylePresenter> create(
      MembersInjector<BlockStylePresenter> blockStylePresenterMembersInjector,
      Provider<BlockStyleContract.Model> modelProvider,
      Provider<BlockStyleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlockStylePresenter_Factory(
        blockStylePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
