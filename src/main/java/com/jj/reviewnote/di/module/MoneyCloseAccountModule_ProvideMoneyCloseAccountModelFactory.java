/*
 * Supplies MoneyCloseAccountContract.Model. On each get it takes a MoneyCloseAccountModel from
 * modelProvider, feeds it to MoneyCloseAccountModule.provideMoneyCloseAccountModel, and refuses a
 * null result. create is the static counterpart of the constructor. The proxy method reaches the
 * module method directly, with a caller-given model and no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class MoneyCloseAccountModule_ProvideMoneyCloseAccountModelFactory implements Factory<MoneyCloseAccountContract.Model> {
  private final MoneyCloseAccountModule module;

  /**
   * Called afresh for every get. Whether one instance is shared is decided by this provider, not
   * here.
   */
  private final Provider<MoneyCloseAccountModel> modelProvider;

  public MoneyCloseAccountModule_ProvideMoneyCloseAccountModelFactory(
      MoneyCloseAccountModule module, Provider<MoneyCloseAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoneyCloseAccountContract.Model get() {
    // The model is obtained before the module method runs. If that method yields null,
    // Preconditions throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMoneyCloseAccountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCloseAccountContract.Model> create(
      MoneyCloseAccountModule module, Provider<MoneyCloseAccountModel> modelProvider) {
    return new MoneyCloseAccountModule_ProvideMoneyCloseAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyCloseAccountModule#provideMoneyCloseAccountModel(MoneyCloseAccountModel)}. */
  public static MoneyCloseAccountContract.Model proxyProvideMoneyCloseAccountModel(
      MoneyCloseAccountModule instance, MoneyCloseAccountModel model) {
    return instance.provideMoneyCloseAccountModel(model);
  }
}
