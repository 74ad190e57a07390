/*
 * Factory for TypeScanContract.Model. Each get() takes a TypeScanModel from the injected provider
 * and passes it through TypeScanModule.provideTypeScanModel. A null result is rejected with
 * Preconditions.checkNotNull.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeScanContract;
import com.jj.reviewnote.mvp.model.type.TypeScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeScanModule_ProvideTypeScanModelFactory
    implements Factory<TypeScanContract.Model> {
  private final TypeScanModule module;

  /**
   * This provider is asked again on every get(), so whether the model is reused depends on how
   * that provider is scoped.
   */
  private final Provider<TypeScanModel> modelProvider;

  public TypeScanModule_ProvideTypeScanModelFactory(
      TypeScanModule module, Provider<TypeScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result from the module method throws NullPointerException with the message below,
   * instead of being handed to the caller.
   */
  @Override
  public TypeScanContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeScanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory only holds the two references; nothing is resolved until get() runs.
   */
  public static Factory<TypeScanContract.Model> create(
      TypeScanModule module, Provider<TypeScanModel> modelProvider) {
    return new TypeScanModule_ProvideTypeScanModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a model that is already built, skipping both the
   * provider and the null check.
   */
  public static TypeScanContract.Model proxyProvideTypeScanModel(
      TypeScanModule instance, TypeScanModel model) {
    return instance.provideTypeScanModel(model);
  }
}
