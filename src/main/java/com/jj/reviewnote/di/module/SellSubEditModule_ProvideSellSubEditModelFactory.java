/*
 * Supplies SellSubEditContract.Model by asking modelProvider for a SellSubEditModel and passing it
 * to SellSubEditModule.provideSellSubEditModel, which returns it unchanged. create() wires a
 * module and provider into a new factory. The static proxy skips the provider and the null check
 * and uses a model the caller supplies.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellSubEditContract;
import com.jj.reviewnote.mvp.model.sell.SellSubEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellSubEditModule_ProvideSellSubEditModelFactory implements Factory<SellSubEditContract.Model> {
  private final SellSubEditModule module;

  /**
   * Queried inside each get(), so successive calls share a model only if this provider is itself
   * scoped.
   */
  private final Provider<SellSubEditModel> modelProvider;

  public SellSubEditModule_ProvideSellSubEditModelFactory(SellSubEditModule module,
      Provider<SellSubEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellSubEditContract.Model get() {
    // Throws with this message exactly when the provider gives null.
    return Preconditions.checkNotNull(module.provideSellSubEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellSubEditContract.Model> create(SellSubEditModule module,
      Provider<SellSubEditModel> modelProvider) {
    return new SellSubEditModule_ProvideSellSubEditModelFactory(module, modelProvider);
  }

  public static SellSubEditContract.Model proxyProvideSellSubEditModel(SellSubEditModule instance,
      SellSubEditModel model) {
    return instance.provideSellSubEditModel(model);
  }
}
