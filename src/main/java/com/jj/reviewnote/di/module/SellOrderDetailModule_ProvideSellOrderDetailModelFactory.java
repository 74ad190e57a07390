/*
 * Supplies SellOrderDetailContract.Model by taking a SellOrderDetailModel from modelProvider on
 * each get() call and passing it to SellOrderDetailModule.provideSellOrderDetailModel, which
 * returns it unchanged. create() pairs the module with the provider.
 * proxyProvideSellOrderDetailModel takes a model already in hand and bypasses both the provider
 * and the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellOrderDetailModule_ProvideSellOrderDetailModelFactory implements Factory<SellOrderDetailContract.Model> {
  private final SellOrderDetailModule module;

  /**
   * Consulted afresh inside every get(), not at construction, so building the factory does not
   * create a model.
   */
  private final Provider<SellOrderDetailModel> modelProvider;

  public SellOrderDetailModule_ProvideSellOrderDetailModelFactory(SellOrderDetailModule module,
      Provider<SellOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellOrderDetailContract.Model get() {
    // Throws with this message when the provider yields null, because the module returns its
    // argument directly.
    return Preconditions.checkNotNull(module.provideSellOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellOrderDetailContract.Model> create(SellOrderDetailModule module,
      Provider<SellOrderDetailModel> modelProvider) {
    return new SellOrderDetailModule_ProvideSellOrderDetailModelFactory(module, modelProvider);
  }

  public static SellOrderDetailContract.Model proxyProvideSellOrderDetailModel(
      SellOrderDetailModule instance, SellOrderDetailModel model) {
    return instance.provideSellOrderDetailModel(model);
  }
}
