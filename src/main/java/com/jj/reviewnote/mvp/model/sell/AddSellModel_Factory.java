/*
 * Dagger factory for AddSellModel. Every get() creates a new AddSellModel from the current values
 * of the three providers, then runs the members injector on it before returning it. The static
 * create method only forwards its arguments to the constructor. Nothing is cached here, so each
 * call yields a separate instance.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddSellModel_Factory implements Factory<AddSellModel> {
  /**
   * Runs against each new model after construction, so that injected members are set before the
   * model leaves get().
   */
  private final MembersInjector<AddSellModel> addSellModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddSellModel_Factory(
      MembersInjector<AddSellModel> addSellModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.addSellModelMembersInjector = addSellModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddSellModel get() {
    // The providers are read in constructor-parameter order. injectMembers hands back the very
    // object it received, so construction and member injection both finish before anything is
    // returned.
    return MembersInjectors.injectMembers(
        addSellModelMembersInjector,
        new AddSellModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AddSellModel> create(
      MembersInjector<AddSellModel> addSellModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddSellModel_Factory(
        addSellModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
