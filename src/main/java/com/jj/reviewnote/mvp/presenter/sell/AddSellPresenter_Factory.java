/*
 * Creates AddSellPresenter objects for Dagger from one MembersInjector and six Providers, which
 * are set once in the constructor. get asks each provider for a value, builds a presenter from the
 * model, view, error handler, application, image loader and app manager in that order, and then
 * applies the members injector before returning it. The static create method only forwards its
 * arguments to the constructor, so both ways of building the factory give the same result.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AddSellContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddSellPresenter_Factory implements Factory<AddSellPresenter> {
  /**
   * Runs on each new presenter after its constructor, so members it injects are present only once
   * get returns.
   */
  private final MembersInjector<AddSellPresenter> addSellPresenterMembersInjector;

  private final Provider<AddSellContract.Model> modelProvider;

  private final Provider<AddSellContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddSellPresenter_Factory(
      MembersInjector<AddSellPresenter> addSellPresenterMembersInjector,
      Provider<AddSellContract.Model> modelProvider,
      Provider<AddSellContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.addSellPresenterMembersInjector = addSellPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a separate presenter and asks each provider for one fresh value; no instance
   * is reused between calls.
   */
  @Override
  public AddSellPresenter get() {
    return MembersInjectors.injectMembers(
        addSellPresenterMembersInjector,
        new AddSellPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, and returns the
   * factory typed as the Factory interface.
   */
  public static Factory<AddSellPresenter> create(
      MembersInjector<AddSellPresenter> addSellPresenterMembersInjector,
      Provider<AddSellContract.Model> modelProvider,
      Provider<AddSellContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddSellPresenter_Factory(
        addSellPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
