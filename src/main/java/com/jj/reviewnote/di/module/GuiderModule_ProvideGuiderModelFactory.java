/*
 * Provides GuiderContract.Model for injection: get() draws a GuiderModel from modelProvider and
 * sends it through the module, which returns it unchanged; a null result is rejected.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.model.GuiderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuiderModule_ProvideGuiderModelFactory implements Factory<GuiderContract.Model> {
  private final GuiderModule module;

  /**
   * Queried on every get(), so any reuse of the model is decided by this provider.
   */
  private final Provider<GuiderModel> modelProvider;

  public GuiderModule_ProvideGuiderModelFactory(GuiderModule module, Provider<GuiderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuiderContract.Model get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideGuiderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuiderContract.Model> create(
      GuiderModule module, Provider<GuiderModel> modelProvider) {
    return new GuiderModule_ProvideGuiderModelFactory(module, modelProvider);
  }

  public static GuiderContract.Model proxyProvideGuiderModel(GuiderModule instance, GuiderModel model) {
    return instance.provideGuiderModel(model);
  }
}
