/*
 * Supplies the SellCloseMessage contract's Model: get() takes a SellCloseMessageModel from
 * modelProvider, passes it through SellCloseMessageModule.provideSellCloseMessageModel, which
 * returns it unchanged as the interface, and rejects null. The constructor and create() only
 * record the module and provider, so nothing is built until get() is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;
import com.jj.reviewnote.mvp.model.sell.SellCloseMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class SellCloseMessageModule_ProvideSellCloseMessageModelFactory implements Factory<SellCloseMessageContract.Model> {
  private final SellCloseMessageModule module;

  /**
   * Queried once per get() call; whether calls share a model depends on this provider, since the
   * factory keeps none.
   */
  private final Provider<SellCloseMessageModel> modelProvider;

  public SellCloseMessageModule_ProvideSellCloseMessageModelFactory(SellCloseMessageModule module,
      Provider<SellCloseMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellCloseMessageContract.Model get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSellCloseMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellCloseMessageContract.Model> create(SellCloseMessageModule module,
      Provider<SellCloseMessageModel> modelProvider) {
    return new SellCloseMessageModule_ProvideSellCloseMessageModelFactory(module, modelProvider);
  }

  public static SellCloseMessageContract.Model proxyProvideSellCloseMessageModel(
      SellCloseMessageModule instance, SellCloseMessageModel model) {
    // Calls the module directly, skipping get()'s null check.
    return instance.provideSellCloseMessageModel(model);
  }
}
