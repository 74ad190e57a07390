/*
 * Builds MyImageBrowerModel objects on demand: the members injector and the providers for
 * repository manager, Gson and Application are held, and every get() fetches one value from each
 * provider in that order, constructs the model from them, and applies members injection before
 * returning it. The factory caches nothing, so whether calls return one shared model depends on
 * the providers and the scope of its component.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyImageBrowerModel_Factory implements Factory<MyImageBrowerModel> {
  private final MembersInjector<MyImageBrowerModel> myImageBrowerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyImageBrowerModel_Factory(
      MembersInjector<MyImageBrowerModel> myImageBrowerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myImageBrowerModelMembersInjector = myImageBrowerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyImageBrowerModel get() {
    // The constructor runs before injection, and the injected object is the one returned.
    return MembersInjectors.injectMembers(myImageBrowerModelMembersInjector, new MyImageBrowerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Records the injector and providers only; no provider is called until get().
   */
  public static Factory<MyImageBrowerModel> create(
      MembersInjector<MyImageBrowerModel> myImageBrowerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyImageBrowerModel_Factory(myImageBrowerModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
