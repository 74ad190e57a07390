/*
 * A Dagger factory that builds a new AccountAddInviteCodePresenter on every get() call. It takes
 * one value from each of the six providers and passes them to the @Inject constructor in the
 * constructor's own order: model, view, error handler, application, image loader, app manager. It
 * then runs the members injector on the new object and returns the result. The static create
 * method only forwards its seven arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountAddInviteCodePresenter_Factory implements Factory<AccountAddInviteCodePresenter> {
  private final Provider<AccountAddInviteCodeContract.Model> modelProvider;

  private final Provider<AccountAddInviteCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Runs after construction, so any field or method injection declared for the presenter also
   * takes effect before get() returns.
   */
  private final MembersInjector<AccountAddInviteCodePresenter>
      accountAddInviteCodePresenterMembersInjector;

  public AccountAddInviteCodePresenter_Factory(
      MembersInjector<AccountAddInviteCodePresenter> accountAddInviteCodePresenterMembersInjector,
      Provider<AccountAddInviteCodeContract.Model> modelProvider,
      Provider<AccountAddInviteCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.accountAddInviteCodePresenterMembersInjector =
        accountAddInviteCodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountAddInviteCodePresenter get() {
    return MembersInjectors.injectMembers(
        accountAddInviteCodePresenterMembersInjector,
        new AccountAddInviteCodePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, with the members injector
   * first.
   */
  public static Factory<AccountAddInviteCodePresenter> create(
      MembersInjector<AccountAddInviteCodePresenter> accountAddInviteCodePresenterMembersInjector,
      Provider<AccountAddInviteCodeContract.Model> modelProvider,
      Provider<AccountAddInviteCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountAddInviteCodePresenter_Factory(
        accountAddInviteCodePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
