/*
 * Builds NoteFraDetailPresenter instances for Dagger. It holds one Provider per constructor
 * argument plus a MembersInjector. Each get() resolves all six providers and constructs the
 * presenter in model, view, error handler, application, image loader, app manager order. It then
 * applies member injection to the new presenter before handing it back. Dependencies are resolved
 * only inside get(), never when the factory is built.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteFraDetailPresenter_Factory
  implements Factory<NoteFraDetailPresenter>
{
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  /**
   * Used in get() on each newly constructed presenter; it runs after the constructor, so injected
   * members are unavailable during construction.
   */
  private final MembersInjector<NoteFraDetailPresenter> noteFraDetailPresenterMembersInjector;
  private final Provider<NoteTDetailContract.Model> modelProvider;
  private final Provider<NoteTDetailContract.View> rootViewProvider;
  
  /**
   * Keeps every argument as given. No provider is called here, so the view, model and other
   * dependencies are not created until get().
   */
  public NoteFraDetailPresenter_Factory(MembersInjector<NoteFraDetailPresenter> membersInjector, Provider<NoteTDetailContract.Model> modelProvider, Provider<NoteTDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.noteFraDetailPresenterMembersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static counterpart to the constructor, taking the same arguments in the same order and
   * returning the factory as the Dagger Factory type.
   */
  public static Factory<NoteFraDetailPresenter> create(MembersInjector<NoteFraDetailPresenter> membersInjector, Provider<NoteTDetailContract.Model> modelProvider, Provider<NoteTDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new NoteFraDetailPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public NoteFraDetailPresenter get()
  {
    // Calls each provider once per invocation, so each new presenter receives whatever the
    // providers return at that time. injectMembers then completes the object after the constructor
    // has run.
    return MembersInjectors.injectMembers(this.noteFraDetailPresenterMembersInjector, new NoteFraDetailPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }
}
