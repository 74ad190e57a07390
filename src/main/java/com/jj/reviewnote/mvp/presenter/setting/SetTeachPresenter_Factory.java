/*
 * Dagger Factory that builds a new SetTeachPresenter on each get() call. It pulls the model, view,
 * error handler, application, image loader and app manager from their Providers, passes them to
 * the @Inject constructor, and then runs the members injector on the new instance. create() only
 * wraps the given injector and providers in a factory, and no dependency is resolved until get()
 * is called.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SetTeachContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetTeachPresenter_Factory implements Factory<SetTeachPresenter> {
  /**
   * Applied after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<SetTeachPresenter> setTeachPresenterMembersInjector;

  private final Provider<SetTeachContract.Model> modelProvider;

  private final Provider<SetTeachContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetTeachPresenter_Factory(
      MembersInjector<SetTeachPresenter> setTeachPresenterMembersInjector,
      Provider<SetTeachContract.Model> modelProvider,
      Provider<SetTeachContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.setTeachPresenterMembersInjector = setTeachPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call asks every Provider again, so whether dependencies are shared between presenters
   * depends on those providers. The arguments follow the constructor's parameter order.
   */
  @Override
  public SetTeachPresenter get() {
    return MembersInjectors.injectMembers(
        setTeachPresenterMembersInjector,
        new SetTeachPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a factory over the same injector and providers; it resolves
   * nothing itself.
   */
  public static Factory<SetTeachPresenter> create(
      MembersInjector<SetTeachPresenter> setTeachPresenterMembersInjector,
      Provider<SetTeachContract.Model> modelProvider,
      Provider<SetTeachContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetTeachPresenter_Factory(
        setTeachPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
