/*
 * Dagger factory for RegiestNewModel that stores a members injector and three providers. Each
 * get() asks every provider for a value and builds a new RegiestNewModel from them. It then
 * applies member injection to that instance. The factory keeps no instance between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegiestNewModel_Factory implements Factory<RegiestNewModel> {
  private final MembersInjector<RegiestNewModel> regiestNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegiestNewModel_Factory(
      MembersInjector<RegiestNewModel> regiestNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.regiestNewModelMembersInjector = regiestNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegiestNewModel get() {
    // Construction comes before member injection because the injector needs an existing object;
    // injectMembers hands that object back.
    return MembersInjectors.injectMembers(
        regiestNewModelMembersInjector,
        new RegiestNewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder that only wraps the four given arguments; providers are not read until get() is
   * called.
   */
  public static Factory<RegiestNewModel> create(
      MembersInjector<RegiestNewModel> regiestNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegiestNewModel_Factory(
        regiestNewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
