/*
 * Supplies SellScanContract.Model by taking a SellScanModel from modelProvider and passing it
 * through SellScanModule.provideSellScanModel, which returns it unchanged. create() builds the
 * factory from a module and provider. proxyProvideSellScanModel calls the module with a
 * caller-held model and no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellScanContract;
import com.jj.reviewnote.mvp.model.sell.SellScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellScanModule_ProvideSellScanModelFactory implements Factory<SellScanContract.Model> {
  private final SellScanModule module;

  private final Provider<SellScanModel> modelProvider;

  public SellScanModule_ProvideSellScanModelFactory(SellScanModule module,
      Provider<SellScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellScanContract.Model get() {
    // Throws with this message if the provider returns null, since the module hands the value
    // straight back.
    return Preconditions.checkNotNull(module.provideSellScanModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellScanContract.Model> create(SellScanModule module,
      Provider<SellScanModel> modelProvider) {
    return new SellScanModule_ProvideSellScanModelFactory(module, modelProvider);
  }

  public static SellScanContract.Model proxyProvideSellScanModel(SellScanModule instance,
      SellScanModel model) {
    return instance.provideSellScanModel(model);
  }
}
