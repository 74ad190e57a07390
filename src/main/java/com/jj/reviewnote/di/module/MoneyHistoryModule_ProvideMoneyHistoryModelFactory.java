/*
 * Supplies MoneyHistoryContract.Model. get takes a MoneyHistoryModel from modelProvider, runs it
 * through MoneyHistoryModule.provideMoneyHistoryModel, and throws on a null result. create wraps
 * the constructor, and the static proxy calls the module method directly without checking for
 * null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;
import com.jj.reviewnote.mvp.model.sell.MoneyHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class MoneyHistoryModule_ProvideMoneyHistoryModelFactory implements Factory<MoneyHistoryContract.Model> {
  private final MoneyHistoryModule module;

  /**
   * Asked once per get call. Any sharing of one model instance comes from this provider, not from
   * the factory.
   */
  private final Provider<MoneyHistoryModel> modelProvider;

  public MoneyHistoryModule_ProvideMoneyHistoryModelFactory(
      MoneyHistoryModule module, Provider<MoneyHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoneyHistoryContract.Model get() {
    // The model is fetched before the module method is called. A null return produces a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMoneyHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyHistoryContract.Model> create(
      MoneyHistoryModule module, Provider<MoneyHistoryModel> modelProvider) {
    return new MoneyHistoryModule_ProvideMoneyHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyHistoryModule#provideMoneyHistoryModel(MoneyHistoryModel)}. */
  public static MoneyHistoryContract.Model proxyProvideMoneyHistoryModel(
      MoneyHistoryModule instance, MoneyHistoryModel model) {
    return instance.provideMoneyHistoryModel(model);
  }
}
