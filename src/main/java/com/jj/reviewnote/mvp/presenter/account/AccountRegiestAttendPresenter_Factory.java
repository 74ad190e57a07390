/*
 * Creates AccountRegiestAttendPresenter instances on request. The constructor only keeps a members
 * injector and six providers. get() pulls a fresh value from each provider, builds the presenter
 * with them and runs the injector over it before handing it back. The static create() wraps the
 * constructor, so callers can wire the factory without naming it directly.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRegiestAttendPresenter_Factory implements Factory<AccountRegiestAttendPresenter> {
  /**
   * Run over each new presenter after its constructor returns, so field or method injection
   * happens after constructor injection.
   */
  private final MembersInjector<AccountRegiestAttendPresenter> accountRegiestAttendPresenterMembersInjector;

  private final Provider<AccountRegiestAttendContract.Model> modelProvider;

  private final Provider<AccountRegiestAttendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the arguments as given; nothing is read from the providers yet.
   */
  public AccountRegiestAttendPresenter_Factory(
      MembersInjector<AccountRegiestAttendPresenter> accountRegiestAttendPresenterMembersInjector,
      Provider<AccountRegiestAttendContract.Model> modelProvider,
      Provider<AccountRegiestAttendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.accountRegiestAttendPresenterMembersInjector = accountRegiestAttendPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call asks all six providers again and returns a distinct presenter. Arguments go in the
   * constructor's order: model, view, error handler, application, image loader, app manager.
   * Swapping two providers of compatible types would still compile, so this order must follow any
   * change to the constructor.
   */
  @Override
  public AccountRegiestAttendPresenter get() {
    return MembersInjectors.injectMembers(
        accountRegiestAttendPresenterMembersInjector,
        new AccountRegiestAttendPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Plain static wrapper that returns a new factory with the same arguments.
   */
  public static Factory<AccountRegiestAttendPresenter> create(
      MembersInjector<AccountRegiestAttendPresenter> accountRegiestAttendPresenterMembersInjector,
      Provider<AccountRegiestAttendContract.Model> modelProvider,
      Provider<AccountRegiestAttendContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountRegiestAttendPresenter_Factory(
        accountRegiestAttendPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
