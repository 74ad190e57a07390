/*
 * Supplies MoneyCloseDetailContract.Model. Each get pulls a MoneyCloseDetailModel from
 * modelProvider, passes it through MoneyCloseDetailModule.provideMoneyCloseDetailModel, and throws
 * if the result is null. create is a static shorthand for the constructor. The proxy method
 * invokes the module directly with a caller-supplied model and applies no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;
import com.jj.reviewnote.mvp.model.sell.MoneyCloseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class MoneyCloseDetailModule_ProvideMoneyCloseDetailModelFactory implements Factory<MoneyCloseDetailContract.Model> {
  private final MoneyCloseDetailModule module;

  /**
   * Queried on every get. This class caches nothing, so reuse depends entirely on the provider.
   */
  private final Provider<MoneyCloseDetailModel> modelProvider;

  public MoneyCloseDetailModule_ProvideMoneyCloseDetailModelFactory(
      MoneyCloseDetailModule module, Provider<MoneyCloseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoneyCloseDetailContract.Model get() {
    // The provider runs first, then the module method. A null from the module raises a
    // NullPointerException whose message is the string below.
    return Preconditions.checkNotNull(
        module.provideMoneyCloseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCloseDetailContract.Model> create(
      MoneyCloseDetailModule module, Provider<MoneyCloseDetailModel> modelProvider) {
    return new MoneyCloseDetailModule_ProvideMoneyCloseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link MoneyCloseDetailModule#provideMoneyCloseDetailModel(MoneyCloseDetailModel)}. */
  public static MoneyCloseDetailContract.Model proxyProvideMoneyCloseDetailModel(
      MoneyCloseDetailModule instance, MoneyCloseDetailModel model) {
    return instance.provideMoneyCloseDetailModel(model);
  }
}
