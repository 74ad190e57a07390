/*
 * Gives Dagger a way to build MallCommentListPresenter. It stores a MembersInjector and six
 * Providers, one for each constructor parameter. Each get() call takes the current value from
 * every provider, builds a presenter with them, and runs member injection on it before returning
 * it. The static create method builds the same factory from the same arguments.
 */
package com.jj.reviewnote.mvp.presenter.mall;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MallCommentListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallCommentListPresenter_Factory
    implements Factory<MallCommentListPresenter> {
  /**
   * Finishes each presenter after its constructor has run, so injected members are set last.
   */
  private final MembersInjector<MallCommentListPresenter> mallCommentListPresenterMembersInjector;

  /**
   * These providers are read on every get(), never in the constructor. Their values can therefore
   * differ between two presenters built by this factory.
   */
  private final Provider<MallCommentListContract.Model> modelProvider;

  private final Provider<MallCommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only copies its arguments into final fields. It calls no provider, so constructing the factory
   * has no side effects on the dependencies.
   */
  public MallCommentListPresenter_Factory(
      MembersInjector<MallCommentListPresenter> mallCommentListPresenterMembersInjector,
      Provider<MallCommentListContract.Model> modelProvider,
      Provider<MallCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mallCommentListPresenterMembersInjector = mallCommentListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter per call and does not cache it. Parameter order follows the presenter's
   * constructor: model, view, error handler, application, image loader, app manager. Changing that
   * constructor means this call must change to match.
   */
  @Override
  public MallCommentListPresenter get() {
    return MembersInjectors.injectMembers(
        mallCommentListPresenterMembersInjector,
        new MallCommentListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Delegates to the constructor with the same seven arguments in the same order, and returns the
   * result under the Factory interface.
   */
  public static Factory<MallCommentListPresenter> create(
      MembersInjector<MallCommentListPresenter> mallCommentListPresenterMembersInjector,
      Provider<MallCommentListContract.Model> modelProvider,
      Provider<MallCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MallCommentListPresenter_Factory(
        mallCommentListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
