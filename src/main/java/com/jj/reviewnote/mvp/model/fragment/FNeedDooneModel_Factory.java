/*
 * Dagger factory that builds FNeedDooneModel. get pulls a repository manager, Gson and Application
 * from its three providers and passes them to the constructor. It then runs the members injector
 * on the new object before returning it. The static create method only wraps the constructor, and
 * this class itself keeps no built model between calls.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FNeedDooneModel_Factory implements Factory<FNeedDooneModel> {
  private final MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FNeedDooneModel_Factory(
      MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fNeedDooneModelMembersInjector = fNeedDooneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FNeedDooneModel get() {
    // The providers are read on every call, so each get yields a new model. Constructor injection
    // happens first, then member injection on the finished object.
    return MembersInjectors.injectMembers(
        fNeedDooneModelMembersInjector,
        new FNeedDooneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FNeedDooneModel> create(
      MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FNeedDooneModel_Factory(
        fNeedDooneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
