/*
 * Supplies MySellContract.Model to Dagger. get() takes a MySellModel from modelProvider, passes it
 * through MySellModule.provideMySellModel, and rejects null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySellContract;
import com.jj.reviewnote.mvp.model.sell.MySellModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySellModule_ProvideMySellModelFactory implements Factory<MySellContract.Model> {
  private final MySellModule module;
  private final Provider<MySellModel> modelProvider;

  public MySellModule_ProvideMySellModelFactory(
      MySellModule module, Provider<MySellModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Repeats the provider lookup and the module call on every invocation. A null result throws
   * NullPointerException with the message below.
   */
  @Override public MySellContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMySellModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySellContract.Model> create(
      MySellModule module, Provider<MySellModel> modelProvider) {
    return new MySellModule_ProvideMySellModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, bypassing the provider and the null check.
   */
  public static MySellContract.Model proxyProvideMySellModel(
      MySellModule instance, MySellModel model) {
    return instance.provideMySellModel(model);
  }
}
