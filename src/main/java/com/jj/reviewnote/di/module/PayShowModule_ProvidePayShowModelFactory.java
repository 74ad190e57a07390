/*
 * Supplies the PayShow contract's Model: get() takes a concrete PayShowModel from modelProvider,
 * passes it through PayShowModule.providePayShowModel, and rejects a null result. The constructor
 * and create() only store the module and provider, so no model is resolved until get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.PayShowContract;
import com.jj.reviewnote.mvp.model.PayShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class PayShowModule_ProvidePayShowModelFactory implements Factory<PayShowContract.Model> {
  private final PayShowModule module;

  private final Provider<PayShowModel> modelProvider;

  public PayShowModule_ProvidePayShowModelFactory(PayShowModule module,
      Provider<PayShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayShowContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider and the module again; a null result
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePayShowModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayShowContract.Model> create(PayShowModule module,
      Provider<PayShowModel> modelProvider) {
    return new PayShowModule_ProvidePayShowModelFactory(module, modelProvider);
  }

  public static PayShowContract.Model proxyProvidePayShowModel(PayShowModule instance,
      PayShowModel model) {
    // Same module call as get(), but without its null check.
    return instance.providePayShowModel(model);
  }
}
