/*
 * Provides BuyHisContract.Model to Dagger: get() takes a BuyHisModel from modelProvider, passes it
 * through BuyHisModule, and returns it after a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyHisContract;
import com.jj.reviewnote.mvp.model.setting.BuyHisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyHisModule_ProvideBuyHisModelFactory implements Factory<BuyHisContract.Model> {
  private final BuyHisModule module;

  /**
   * Called on every get(); this factory holds no model of its own.
   */
  private final Provider<BuyHisModel> modelProvider;

  public BuyHisModule_ProvideBuyHisModelFactory(BuyHisModule module,
      Provider<BuyHisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyHisContract.Model get() {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideBuyHisModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyHisContract.Model> create(BuyHisModule module,
      Provider<BuyHisModel> modelProvider) {
    // Only stores the two arguments; nothing is provided yet.
    return new BuyHisModule_ProvideBuyHisModelFactory(module, modelProvider);
  }

  /** Proxies {@link BuyHisModule#provideBuyHisModel(BuyHisModel)}. */
  public static BuyHisContract.Model proxyProvideBuyHisModel(BuyHisModule instance,
      BuyHisModel model) {
    // Calls the module directly, with no null check.
    return instance.provideBuyHisModel(model);
  }
}
