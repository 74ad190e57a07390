/*
 * Supplies MyImageBrowserModel objects: a members injector plus providers of repository manager,
 * Gson and Application arrive once, and each get() pulls a value from each provider, passes the
 * three to the MyImageBrowserModel constructor in that order, then runs members injection on the
 * new object. No instance is stored here, so reuse across calls can come only from the providers
 * or from how the component scopes this factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyImageBrowserModel_Factory implements Factory<MyImageBrowserModel> {
  private final MembersInjector<MyImageBrowserModel> myImageBrowserModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyImageBrowserModel_Factory(
      MembersInjector<MyImageBrowserModel> myImageBrowserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myImageBrowserModelMembersInjector = myImageBrowserModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyImageBrowserModel get() {
    // Construction completes before members injection, and the same object is returned after it is
    // injected.
    return MembersInjectors.injectMembers(myImageBrowserModelMembersInjector, new MyImageBrowserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point equal to the constructor; it stores its arguments without calling them.
   */
  public static Factory<MyImageBrowserModel> create(
      MembersInjector<MyImageBrowserModel> myImageBrowserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyImageBrowserModel_Factory(myImageBrowserModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
