/*
 * A Dagger factory for ContractPersonModel that feeds three providers into the constructor and
 * then runs a members injector on the result. get keeps no instance, so each call yields a new
 * model.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractPersonModel_Factory implements Factory<ContractPersonModel> {
  /**
   * Applied inside get to every model just constructed.
   */
  private final MembersInjector<ContractPersonModel> contractPersonModelMembersInjector;

  /**
   * This provider and the two that follow give the constructor arguments, and each is read again
   * on every get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractPersonModel_Factory(
      MembersInjector<ContractPersonModel> contractPersonModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.contractPersonModelMembersInjector = contractPersonModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractPersonModel get() {
    // The instance is built, members injection is run on it, and the injected model is returned.
    return MembersInjectors.injectMembers(
        contractPersonModelMembersInjector,
        new ContractPersonModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * A static entry point equivalent to calling the constructor with the same four dependencies.
   */
  public static Factory<ContractPersonModel> create(
      MembersInjector<ContractPersonModel> contractPersonModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContractPersonModel_Factory(
        contractPersonModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
