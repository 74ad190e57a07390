/*
 * Supplies AttachShowTextPresenter instances to Dagger. It keeps one Provider for each constructor
 * argument and a MembersInjector. Each get() call pulls a value from every provider, constructs a
 * new presenter, and then runs members injection on it. Nothing in this class caches the result,
 * so any reuse inside the activity scope has to come from whatever wraps the factory. create is a
 * static shortcut to the constructor.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowTextPresenter_Factory implements Factory<AttachShowTextPresenter> {
  /**
   * Runs on each new presenter after construction, to fill any injected fields or methods.
   */
  private final MembersInjector<AttachShowTextPresenter> attachShowTextPresenterMembersInjector;

  /**
   * These six providers match the presenter constructor's parameters one to one, in declaration
   * order.
   */
  private final Provider<AttachShowTextContract.Model> modelProvider;

  private final Provider<AttachShowTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments. No provider is called until get() runs.
   */
  public AttachShowTextPresenter_Factory(
      MembersInjector<AttachShowTextPresenter> attachShowTextPresenterMembersInjector,
      Provider<AttachShowTextContract.Model> modelProvider,
      Provider<AttachShowTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachShowTextPresenterMembersInjector = attachShowTextPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachShowTextPresenter get() {
    // The providers are read in the same order as the presenter constructor's parameters: model,
    // view, handler, application, image loader, app manager. Changing that signature means
    // changing this call to match. injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        attachShowTextPresenterMembersInjector,
        new AttachShowTextPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wires the injector and providers into a new factory.
   */
  public static Factory<AttachShowTextPresenter> create(
      MembersInjector<AttachShowTextPresenter> attachShowTextPresenterMembersInjector,
      Provider<AttachShowTextContract.Model> modelProvider,
      Provider<AttachShowTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachShowTextPresenter_Factory(
        attachShowTextPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
