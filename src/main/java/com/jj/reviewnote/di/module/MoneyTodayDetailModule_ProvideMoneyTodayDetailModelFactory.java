/*
 * Supplies MoneyTodayDetailContract.Model to Dagger. get() obtains a MoneyTodayDetailModel from
 * modelProvider, routes it through MoneyTodayDetailModule.provideMoneyTodayDetailModel, and checks
 * that the result is not null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;
import com.jj.reviewnote.mvp.model.sell.MoneyTodayDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyTodayDetailModule_ProvideMoneyTodayDetailModelFactory implements Factory<MoneyTodayDetailContract.Model> {
  private final MoneyTodayDetailModule module;
  /**
   * Source of the concrete model; get() queries it every time, so reuse of one instance depends on
   * how this provider is scoped.
   */
  private final Provider<MoneyTodayDetailModel> modelProvider;

  public MoneyTodayDetailModule_ProvideMoneyTodayDetailModelFactory(
      MoneyTodayDetailModule module, Provider<MoneyTodayDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here: each call asks modelProvider again and calls the module method again.
   * A null result throws NullPointerException.
   */
  @Override public MoneyTodayDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMoneyTodayDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyTodayDetailContract.Model> create(
      MoneyTodayDetailModule module, Provider<MoneyTodayDetailModel> modelProvider) {
    return new MoneyTodayDetailModule_ProvideMoneyTodayDetailModelFactory(module, modelProvider);
  }

  public static MoneyTodayDetailContract.Model proxyProvideMoneyTodayDetailModel(
      MoneyTodayDetailModule instance, MoneyTodayDetailModel model) {
    return instance.provideMoneyTodayDetailModel(model);
  }
}
