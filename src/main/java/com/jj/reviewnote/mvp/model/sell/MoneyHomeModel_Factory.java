/*
 * Dagger factory for MoneyHomeModel. Every get() constructs a new MoneyHomeModel using fresh
 * values from the three providers, applies the members injector, and returns that same object.
 * create is a static wrapper around the constructor. The factory caches nothing, so two get()
 * calls return two separate models.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoneyHomeModel_Factory implements Factory<MoneyHomeModel> {
  /**
   * Runs against every model get() creates, after construction, so that any member injection is
   * completed before the model is returned.
   */
  private final MembersInjector<MoneyHomeModel> moneyHomeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoneyHomeModel_Factory(
      MembersInjector<MoneyHomeModel> moneyHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.moneyHomeModelMembersInjector = moneyHomeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoneyHomeModel get() {
    // The providers are read in constructor-parameter order. injectMembers returns the instance it
    // was given, not a new one, so the caller gets the constructed and injected model.
    return MembersInjectors.injectMembers(
        moneyHomeModelMembersInjector,
        new MoneyHomeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MoneyHomeModel> create(
      MembersInjector<MoneyHomeModel> moneyHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoneyHomeModel_Factory(
        moneyHomeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
