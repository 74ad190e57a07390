/*
 * Supplies SellHomeTwoContract.Model by taking a SellHomeTwoModel from modelProvider and passing
 * it to SellHomeTwoModule.provideSellHomeTwoModel. That method returns its argument unchanged, so
 * get() yields the provider's own instance, typed as the contract. create() wires a module and
 * provider into a new factory. proxyProvideSellHomeTwoModel skips both the provider and the null
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellHomeTwoModule_ProvideSellHomeTwoModelFactory implements Factory<SellHomeTwoContract.Model> {
  private final SellHomeTwoModule module;

  private final Provider<SellHomeTwoModel> modelProvider;

  public SellHomeTwoModule_ProvideSellHomeTwoModelFactory(SellHomeTwoModule module,
      Provider<SellHomeTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellHomeTwoContract.Model get() {
    // The module passes its argument straight back, so this throws exactly when
    // modelProvider.get() returns null.
    return Preconditions.checkNotNull(module.provideSellHomeTwoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellHomeTwoContract.Model> create(SellHomeTwoModule module,
      Provider<SellHomeTwoModel> modelProvider) {
    return new SellHomeTwoModule_ProvideSellHomeTwoModelFactory(module, modelProvider);
  }

  public static SellHomeTwoContract.Model proxyProvideSellHomeTwoModel(SellHomeTwoModule instance,
      SellHomeTwoModel model) {
    return instance.provideSellHomeTwoModel(model);
  }
}
