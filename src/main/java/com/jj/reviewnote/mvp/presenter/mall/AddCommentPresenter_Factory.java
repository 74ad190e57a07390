/*
 * Builds AddCommentPresenter objects for Dagger from seven stored dependencies: a MembersInjector
 * and six Providers. On each get(), it takes the current value from every provider, calls the
 * presenter's injectable constructor, and then passes the result through the members injector
 * before returning it. create is a static shortcut that calls the constructor with the same
 * arguments in the same order.
 */
package com.jj.reviewnote.mvp.presenter.mall;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AddCommentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCommentPresenter_Factory
    implements Factory<AddCommentPresenter> {
  /**
   * Applied to each presenter right after construction, so member injection never sees a partly
   * built object.
   */
  private final MembersInjector<AddCommentPresenter> addCommentPresenterMembersInjector;

  /**
   * These six providers feed the constructor's six parameters one to one. Reordering them here
   * without also changing get() would pass values to the wrong parameters.
   */
  private final Provider<AddCommentContract.Model> modelProvider;

  private final Provider<AddCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments. No provider is called until get(), so building the factory does not
   * create any dependency.
   */
  public AddCommentPresenter_Factory(
      MembersInjector<AddCommentPresenter> addCommentPresenterMembersInjector,
      Provider<AddCommentContract.Model> modelProvider,
      Provider<AddCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.addCommentPresenterMembersInjector = addCommentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No caching: two calls return two separate presenters, each with values just taken from the
   * providers. Any single-instance scope has to be applied outside this class.
   */
  @Override
  public AddCommentPresenter get() {
    return MembersInjectors.injectMembers(
        addCommentPresenterMembersInjector,
        new AddCommentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor directly, but returns the result as
   * Factory<AddCommentPresenter>.
   */
  public static Factory<AddCommentPresenter> create(
      MembersInjector<AddCommentPresenter> addCommentPresenterMembersInjector,
      Provider<AddCommentContract.Model> modelProvider,
      Provider<AddCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddCommentPresenter_Factory(
        addCommentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
