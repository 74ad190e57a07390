/*
 * Supplies SellTypeContract.Model by taking a SellTypeModel from modelProvider on each get() and
 * passing it to SellTypeModule.provideSellTypeModel, which returns it unchanged. create() pairs
 * the module with the provider. proxyProvideSellTypeModel calls the module directly with a
 * caller-held model and no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellTypeContract;
import com.jj.reviewnote.mvp.model.sell.SellTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellTypeModule_ProvideSellTypeModelFactory implements Factory<SellTypeContract.Model> {
  private final SellTypeModule module;

  private final Provider<SellTypeModel> modelProvider;

  public SellTypeModule_ProvideSellTypeModelFactory(SellTypeModule module,
      Provider<SellTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellTypeContract.Model get() {
    // Throws with this message if the provider yields null, since the module passes the value
    // straight through.
    return Preconditions.checkNotNull(module.provideSellTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellTypeContract.Model> create(SellTypeModule module,
      Provider<SellTypeModel> modelProvider) {
    return new SellTypeModule_ProvideSellTypeModelFactory(module, modelProvider);
  }

  public static SellTypeContract.Model proxyProvideSellTypeModel(SellTypeModule instance,
      SellTypeModel model) {
    return instance.provideSellTypeModel(model);
  }
}
