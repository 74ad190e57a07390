/*
 * Builds the contract Model on each get() by fetching a HomeTModel from the provider and passing
 * it through provideTestModel. A null result throws a NullPointerException with the message below,
 * while the static proxy calls the module without that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.HomeTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTModule_ProvideTestModelFactory implements Factory<HomeTContract.Model> {
  private final HomeTModule module;

  /**
   * Called on every get(); this factory caches nothing, so reuse depends on the provider.
   */
  private final Provider<HomeTModel> modelProvider;

  public HomeTModule_ProvideTestModelFactory(
      HomeTModule module, Provider<HomeTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTContract.Model> create(
      HomeTModule module, Provider<HomeTModel> modelProvider) {
    return new HomeTModule_ProvideTestModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeTModule#provideTestModel(HomeTModel)}. */
  public static HomeTContract.Model proxyProvideTestModel(HomeTModule instance, HomeTModel model) {
    // No null check on this path.
    return instance.provideTestModel(model);
  }
}
