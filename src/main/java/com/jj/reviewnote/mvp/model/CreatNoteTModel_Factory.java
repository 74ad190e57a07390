/*
 * Dagger factory that builds a CreatNoteTModel on each get() call from three providers, then
 * passes the new model through the members injector.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatNoteTModel_Factory implements Factory<CreatNoteTModel> {
  /**
   * Runs member injection on each newly built model before it is returned.
   */
  private final MembersInjector<CreatNoteTModel> creatNoteTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreatNoteTModel_Factory(
      MembersInjector<CreatNoteTModel> creatNoteTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.creatNoteTModelMembersInjector = creatNoteTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatNoteTModel get() {
    // Each call pulls values from all three providers and constructs a new model; this factory
    // caches nothing itself.
    return MembersInjectors.injectMembers(
        creatNoteTModelMembersInjector,
        new CreatNoteTModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers; nothing is resolved until
   * get() runs.
   */
  public static Factory<CreatNoteTModel> create(
      MembersInjector<CreatNoteTModel> creatNoteTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreatNoteTModel_Factory(
        creatNoteTModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
