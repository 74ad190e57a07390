/*
 * Builds AnaDetailContract.Model on demand for Dagger: get pulls an AnaDetailModel from
 * modelProvider, hands it to AnaDetailModule.provideAnaDetailModel, and rejects a null result with
 * a NullPointerException. create simply pairs a module with a provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnaDetailModule_ProvideAnaDetailModelFactory implements Factory<AnaDetailContract.Model> {
  private final AnaDetailModule module;

  // Read on every get, so this provider, not the factory, decides whether models are shared or
  // fresh.
  private final Provider<AnaDetailModel> modelProvider;

  public AnaDetailModule_ProvideAnaDetailModelFactory(AnaDetailModule module,
      Provider<AnaDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnaDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAnaDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnaDetailContract.Model> create(AnaDetailModule module,
      Provider<AnaDetailModel> modelProvider) {
    return new AnaDetailModule_ProvideAnaDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link AnaDetailModule#provideAnaDetailModel(AnaDetailModel)}. */
  public static AnaDetailContract.Model proxyProvideAnaDetailModel(AnaDetailModule instance,
      AnaDetailModel model) {
    // Bypasses modelProvider and the null check, calling the module with whatever model the caller
    // passes.
    return instance.provideAnaDetailModel(model);
  }
}
