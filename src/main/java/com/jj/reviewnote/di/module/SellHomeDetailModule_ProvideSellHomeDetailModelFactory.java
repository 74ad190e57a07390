/*
 * Supplies the SellHomeDetail contract's Model: get() pulls a SellHomeDetailModel from
 * modelProvider, routes it through SellHomeDetailModule.provideSellHomeDetailModel, which returns
 * it unchanged as the interface, and rejects a null result. The constructor and create() only
 * store their arguments, so no model is resolved before get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellHomeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class SellHomeDetailModule_ProvideSellHomeDetailModelFactory implements Factory<SellHomeDetailContract.Model> {
  private final SellHomeDetailModule module;

  /**
   * Asked anew on each get() call; this factory caches nothing, so reuse depends on the provider.
   */
  private final Provider<SellHomeDetailModel> modelProvider;

  public SellHomeDetailModule_ProvideSellHomeDetailModelFactory(SellHomeDetailModule module,
      Provider<SellHomeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellHomeDetailContract.Model get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSellHomeDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellHomeDetailContract.Model> create(SellHomeDetailModule module,
      Provider<SellHomeDetailModel> modelProvider) {
    return new SellHomeDetailModule_ProvideSellHomeDetailModelFactory(module, modelProvider);
  }

  public static SellHomeDetailContract.Model proxyProvideSellHomeDetailModel(
      SellHomeDetailModule instance, SellHomeDetailModel model) {
    // Direct module call, without the null check in get().
    return instance.provideSellHomeDetailModel(model);
  }
}
