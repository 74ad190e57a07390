/*
 * Builds TypeListPresenter instances for Dagger. The constructor stores one provider for each
 * presenter constructor argument plus a members injector. get() pulls a value from every provider,
 * constructs the presenter and runs the injector on it before returning it. Each get() call makes
 * a new presenter, so keeping one instance per activity is left to whatever holds this factory.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeListPresenter_Factory implements Factory<TypeListPresenter> {
  /**
   * Runs member injection on each presenter after its constructor has finished.
   */
  private final MembersInjector<TypeListPresenter> typeListPresenterMembersInjector;

  private final Provider<TypeListContract.Model> modelProvider;

  private final Provider<TypeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TypeListPresenter_Factory(
      MembersInjector<TypeListPresenter> typeListPresenterMembersInjector,
      Provider<TypeListContract.Model> modelProvider,
      Provider<TypeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeListPresenterMembersInjector = typeListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeListPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        typeListPresenterMembersInjector,
        new TypeListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the new factory
   * typed as the Factory interface.
   */
  public static Factory<TypeListPresenter> create(
      MembersInjector<TypeListPresenter> typeListPresenterMembersInjector,
      Provider<TypeListContract.Model> modelProvider,
      Provider<TypeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeListPresenter_Factory(
        typeListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
