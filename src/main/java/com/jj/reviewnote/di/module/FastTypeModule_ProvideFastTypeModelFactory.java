/*
 * Dagger Factory that turns a FastTypeModel into the FastTypeContract.Model binding. get() first
 * takes a model from modelProvider, then passes it through FastTypeModule, which returns it
 * unchanged. A null result is rejected with a NullPointerException.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FastTypeContract;
import com.jj.reviewnote.mvp.model.note.FastTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastTypeModule_ProvideFastTypeModelFactory implements Factory<FastTypeContract.Model> {
  private final FastTypeModule module;

  private final Provider<FastTypeModel> modelProvider;

  public FastTypeModule_ProvideFastTypeModelFactory(FastTypeModule module,
      Provider<FastTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FastTypeContract.Model get() {
    // modelProvider is asked on every call, so whether instances repeat depends on that provider
    // and not on this class.
    return Preconditions.checkNotNull(
        module.provideFastTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FastTypeContract.Model> create(FastTypeModule module,
      Provider<FastTypeModel> modelProvider) {
    return new FastTypeModule_ProvideFastTypeModelFactory(module, modelProvider);
  }

  public static FastTypeContract.Model proxyProvideFastTypeModel(FastTypeModule instance,
      FastTypeModel model) {
    // Unlike get(), this path applies no null check.
    return instance.provideFastTypeModel(model);
  }
}
