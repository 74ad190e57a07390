/*
 * Supplies DelayRulerListContract.Model. get() fetches a DelayRulerListModel from its provider,
 * hands it to the module's provide method and throws NullPointerException on a null result.
 * create() constructs the factory from a module and a provider. The static proxy runs the module
 * method on a model the caller already has and skips the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.DelayRulerListContract;
import com.jj.reviewnote.mvp.model.type.DelayRulerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayRulerListModule_ProvideDelayRulerListModelFactory implements Factory<DelayRulerListContract.Model> {
  private final DelayRulerListModule module;

  private final Provider<DelayRulerListModel> modelProvider;

  public DelayRulerListModule_ProvideDelayRulerListModelFactory(DelayRulerListModule module, Provider<DelayRulerListModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DelayRulerListContract.Model get() {  
    return Preconditions.checkNotNull(module.provideDelayRulerListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelayRulerListContract.Model> create(DelayRulerListModule module, Provider<DelayRulerListModel> modelProvider) {  
    // The factory keeps references to both arguments, and nothing is resolved until get() is
    // called.
    return new DelayRulerListModule_ProvideDelayRulerListModelFactory(module, modelProvider);
  }

  /** Proxies {@link DelayRulerListModule#provideDelayRulerListModel(DelayRulerListModel)}. */
  public static DelayRulerListContract.Model proxyProvideDelayRulerListModel(DelayRulerListModule instance, DelayRulerListModel model) {  
    return instance.provideDelayRulerListModel(model);
  }
}
