/*
 * Supplies TypeLineTimePresenter instances for dependency injection. Each get() call pulls one
 * value from each of the six providers and passes them to the presenter constructor in its
 * parameter order. It then runs the members injector on the new presenter before returning it. The
 * factory keeps no instance, so every get() builds a new presenter.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeLineTimePresenter_Factory implements Factory<TypeLineTimePresenter> {
  /**
   * Applied after construction so that any injected fields or methods are filled in on top of the
   * constructor arguments.
   */
  private final MembersInjector<TypeLineTimePresenter> typeLineTimePresenterMembersInjector;

  private final Provider<TypeLineTimeContract.Model> modelProvider;

  private final Provider<TypeLineTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TypeLineTimePresenter_Factory(
      MembersInjector<TypeLineTimePresenter> typeLineTimePresenterMembersInjector,
      Provider<TypeLineTimeContract.Model> modelProvider,
      Provider<TypeLineTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.typeLineTimePresenterMembersInjector = typeLineTimePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TypeLineTimePresenter get() {
    // injectMembers runs the injector on the presenter created here and returns that same object.
    return MembersInjectors.injectMembers(
        typeLineTimePresenterMembersInjector,
        new TypeLineTimePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that does the same as the constructor with the same seven arguments.
   */
  public static Factory<TypeLineTimePresenter> create(
      MembersInjector<TypeLineTimePresenter> typeLineTimePresenterMembersInjector,
      Provider<TypeLineTimeContract.Model> modelProvider,
      Provider<TypeLineTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TypeLineTimePresenter_Factory(
        typeLineTimePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
