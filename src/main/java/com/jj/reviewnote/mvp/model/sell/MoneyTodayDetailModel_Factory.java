/*
 * Dagger factory for MoneyTodayDetailModel. A get() call pulls a value from each of the three
 * providers, builds a new MoneyTodayDetailModel from them, sends it through the members injector,
 * and returns the injected object. create is a static path to the constructor that takes the same
 * four arguments. The factory holds no model of its own, so each get() returns a different
 * instance.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoneyTodayDetailModel_Factory implements Factory<MoneyTodayDetailModel> {
  /**
   * Applied to each freshly built model, after its constructor has stored Gson and Application, so
   * that any member-level injection is done before the model leaves get().
   */
  private final MembersInjector<MoneyTodayDetailModel> moneyTodayDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoneyTodayDetailModel_Factory(
      MembersInjector<MoneyTodayDetailModel> moneyTodayDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.moneyTodayDetailModelMembersInjector = moneyTodayDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoneyTodayDetailModel get() {
    // Provider lookups follow the constructor's parameter order: repository manager, then Gson,
    // then Application. injectMembers returns the same instance it received, so the value returned
    // is the constructed model after member injection has completed.
    return MembersInjectors.injectMembers(
        moneyTodayDetailModelMembersInjector,
        new MoneyTodayDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MoneyTodayDetailModel> create(
      MembersInjector<MoneyTodayDetailModel> moneyTodayDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoneyTodayDetailModel_Factory(
        moneyTodayDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
