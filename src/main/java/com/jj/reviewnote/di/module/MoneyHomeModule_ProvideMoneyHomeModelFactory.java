/*
 * Supplies MoneyHomeContract.Model to Dagger. get() takes a MoneyHomeModel from modelProvider,
 * passes it through MoneyHomeModule.provideMoneyHomeModel, and rejects a null result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyHomeContract;
import com.jj.reviewnote.mvp.model.sell.MoneyHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyHomeModule_ProvideMoneyHomeModelFactory implements Factory<MoneyHomeContract.Model> {
  private final MoneyHomeModule module;
  private final Provider<MoneyHomeModel> modelProvider;

  public MoneyHomeModule_ProvideMoneyHomeModelFactory(
      MoneyHomeModule module, Provider<MoneyHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Runs again on every call and caches nothing here. If the module method returns null,
   * checkNotNull throws NullPointerException with the message below.
   */
  @Override public MoneyHomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMoneyHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyHomeContract.Model> create(
      MoneyHomeModule module, Provider<MoneyHomeModel> modelProvider) {
    return new MoneyHomeModule_ProvideMoneyHomeModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly, skipping both the provider and the null check.
   */
  public static MoneyHomeContract.Model proxyProvideMoneyHomeModel(
      MoneyHomeModule instance, MoneyHomeModel model) {
    return instance.provideMoneyHomeModel(model);
  }
}
