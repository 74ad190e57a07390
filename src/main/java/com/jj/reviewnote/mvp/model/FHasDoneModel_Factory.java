/*
 * Supplies FHasDoneModel instances for dependency injection. Each get() reads a repository
 * manager, a Gson and an Application from the providers, constructs the model, and runs the
 * members injector on it before returning. create() only wraps the four arguments in a new
 * factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FHasDoneModel_Factory implements Factory<FHasDoneModel> {
  /**
   * Applied to each new model right after construction, before get() hands the model out.
   */
  private final MembersInjector<FHasDoneModel> fHasDoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FHasDoneModel_Factory(
      MembersInjector<FHasDoneModel> fHasDoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fHasDoneModelMembersInjector = fHasDoneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FHasDoneModel get() {
    // A fresh model is built on every call, with the three providers read in constructor argument
    // order.
    return MembersInjectors.injectMembers(
        fHasDoneModelMembersInjector,
        new FHasDoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FHasDoneModel> create(
      MembersInjector<FHasDoneModel> fHasDoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FHasDoneModel_Factory(
        fHasDoneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
