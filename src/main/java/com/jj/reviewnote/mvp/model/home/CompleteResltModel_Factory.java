/*
 * Supplies CompleteResltModel objects to Dagger. The constructor only keeps a MembersInjector and
 * three Providers. Every get() call fetches the repository manager, Gson and Application from
 * them, constructs the model with those three values, and applies the members injector to that
 * instance before handing it back.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteResltModel_Factory implements Factory<CompleteResltModel> {
  private final MembersInjector<CompleteResltModel> completeResltModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompleteResltModel_Factory(
      MembersInjector<CompleteResltModel> completeResltModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.completeResltModelMembersInjector = completeResltModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompleteResltModel get() {
    // All three Providers are queried on each call, so whether two models share a dependency is
    // decided by the Provider bindings, not here. Member injection runs only after the constructor
    // has finished, and the same object is returned.
    return MembersInjectors.injectMembers(
        completeResltModelMembersInjector,
        new CompleteResltModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same result as calling the constructor. The arguments are stored untouched, and nothing is
   * resolved before get().
   */
  public static Factory<CompleteResltModel> create(
      MembersInjector<CompleteResltModel> completeResltModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompleteResltModel_Factory(
        completeResltModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
