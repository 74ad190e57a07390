/*
 * Dagger factory for MoneyHistoryModel. Each get() builds a new MoneyHistoryModel from the current
 * output of its three providers, runs the members injector on it, and returns the result. The
 * static create method simply forwards to the constructor. No model is retained by the factory, so
 * repeated get() calls yield distinct instances.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoneyHistoryModel_Factory implements Factory<MoneyHistoryModel> {
  /**
   * Applied to each model after construction, so that any injected fields or methods are set
   * before get() returns it.
   */
  private final MembersInjector<MoneyHistoryModel> moneyHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoneyHistoryModel_Factory(
      MembersInjector<MoneyHistoryModel> moneyHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.moneyHistoryModelMembersInjector = moneyHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoneyHistoryModel get() {
    // Values are fetched in the order repository manager, Gson, Application. injectMembers hands
    // back the same object it received, so injection is complete on the returned model.
    return MembersInjectors.injectMembers(
        moneyHistoryModelMembersInjector,
        new MoneyHistoryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MoneyHistoryModel> create(
      MembersInjector<MoneyHistoryModel> moneyHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoneyHistoryModel_Factory(
        moneyHistoryModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
