/*
 * Supplies SellHomeContract.Model to Dagger. On each get() call it takes a SellHomeModel from
 * modelProvider and passes it through SellHomeModule.provideSellHomeModel. create() pairs a module
 * instance with that provider. proxyProvideSellHomeModel calls the module method directly with a
 * model the caller already holds.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellHomeContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellHomeModule_ProvideSellHomeModelFactory implements Factory<SellHomeContract.Model> {
  private final SellHomeModule module;

  private final Provider<SellHomeModel> modelProvider;

  public SellHomeModule_ProvideSellHomeModelFactory(SellHomeModule module,
      Provider<SellHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellHomeContract.Model get() {
    // Preconditions.checkNotNull throws with this message if the module returns null, so get()
    // never hands back null.
    return Preconditions.checkNotNull(module.provideSellHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellHomeContract.Model> create(SellHomeModule module,
      Provider<SellHomeModel> modelProvider) {
    return new SellHomeModule_ProvideSellHomeModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this static path has no null check and does not consult any provider.
   */
  public static SellHomeContract.Model proxyProvideSellHomeModel(SellHomeModule instance,
      SellHomeModel model) {
    return instance.provideSellHomeModel(model);
  }
}
