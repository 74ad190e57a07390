/*
 * Produces HomeFastSetModel objects for Dagger. The constructor merely records one MembersInjector
 * and three Providers. Each get() call draws the repository manager, Gson and Application from
 * those Providers, builds the model from them, and runs the members injector on the result before
 * returning it.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFastSetModel_Factory implements Factory<HomeFastSetModel> {
  private final MembersInjector<HomeFastSetModel> homeFastSetModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeFastSetModel_Factory(
      MembersInjector<HomeFastSetModel> homeFastSetModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeFastSetModelMembersInjector = homeFastSetModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeFastSetModel get() {
    // The Providers are called anew on every get(), in the order the model's constructor expects.
    // injectMembers hands back the instance it was given, so field and method injection have
    // finished before the caller receives the model.
    return MembersInjectors.injectMembers(
        homeFastSetModelMembersInjector,
        new HomeFastSetModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It stores the four arguments without touching them, so
   * nothing is resolved until get().
   */
  public static Factory<HomeFastSetModel> create(
      MembersInjector<HomeFastSetModel> homeFastSetModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeFastSetModel_Factory(
        homeFastSetModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
