/*
 * Builds SellHomeTwoModel instances for Dagger. It holds a members injector and three providers
 * and resolves the providers only inside get(). Every call creates a new model from what the
 * providers currently return, then passes it through member injection.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellHomeTwoModel_Factory implements Factory<SellHomeTwoModel> {
  private final MembersInjector<SellHomeTwoModel> sellHomeTwoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores its arguments only; no provider is asked for a value until get() runs.
   */
  public SellHomeTwoModel_Factory(
      MembersInjector<SellHomeTwoModel> sellHomeTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellHomeTwoModelMembersInjector = sellHomeTwoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider lookups and construction come first, then member injection. Because nothing is
   * cached, separate calls produce separate models.
   */
  @Override
  public SellHomeTwoModel get() {
    return MembersInjectors.injectMembers(
        sellHomeTwoModelMembersInjector,
        new SellHomeTwoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that forwards all four arguments unchanged to the constructor.
   */
  public static Factory<SellHomeTwoModel> create(
      MembersInjector<SellHomeTwoModel> sellHomeTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellHomeTwoModel_Factory(
        sellHomeTwoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
