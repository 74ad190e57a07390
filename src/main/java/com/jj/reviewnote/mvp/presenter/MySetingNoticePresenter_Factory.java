/*
 * Creates MySetingNoticePresenter objects for dependency injection. get() reads one value from
 * each of the six providers and passes them to the presenter constructor in the order it declares.
 * It then hands the new presenter to the members injector and returns that same instance. Since
 * only the providers are stored, a separate presenter is constructed on every get() call. create()
 * is a static shortcut that forwards its arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySetingNoticePresenter_Factory implements Factory<MySetingNoticePresenter> {
  /**
   * Applied to each newly built presenter after its constructor returns, setting any members
   * marked for injection.
   */
  private final MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector;

  private final Provider<MySetingNoticeContract.Model> modelProvider;

  private final Provider<MySetingNoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the seven collaborators as given. Nothing is requested from the providers until get()
   * is called.
   */
  public MySetingNoticePresenter_Factory(
      MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector,
      Provider<MySetingNoticeContract.Model> modelProvider,
      Provider<MySetingNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mySetingNoticePresenterMembersInjector = mySetingNoticePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MySetingNoticePresenter get() {
    // The argument order must match the MySetingNoticePresenter constructor: model, view, error
    // handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        mySetingNoticePresenterMembersInjector,
        new MySetingNoticePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a factory identical to one made with the constructor from the same arguments.
   */
  public static Factory<MySetingNoticePresenter> create(
      MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector,
      Provider<MySetingNoticeContract.Model> modelProvider,
      Provider<MySetingNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySetingNoticePresenter_Factory(
        mySetingNoticePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
