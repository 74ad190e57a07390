/*
 * Supplies BuyStorageModel objects to Dagger. get() takes a repository manager, a Gson and an
 * Application from its three providers and builds the model with them. It then runs the result
 * through the members injector and returns it. The static create method is a plain shortcut to the
 * constructor with the same four dependencies.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyStorageModel_Factory implements Factory<BuyStorageModel> {
  /**
   * Applied only to an already constructed model, so injected members never see a partly built
   * object.
   */
  private final MembersInjector<BuyStorageModel> buyStorageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BuyStorageModel_Factory(
      MembersInjector<BuyStorageModel> buyStorageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.buyStorageModelMembersInjector = buyStorageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a separate BuyStorageModel from fresh provider lookups. This factory keeps
   * no instance, so reuse has to come from whatever wraps it.
   */
  @Override
  public BuyStorageModel get() {
    return MembersInjectors.injectMembers(
        buyStorageModelMembersInjector,
        new BuyStorageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BuyStorageModel> create(
      MembersInjector<BuyStorageModel> buyStorageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyStorageModel_Factory(
        buyStorageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
