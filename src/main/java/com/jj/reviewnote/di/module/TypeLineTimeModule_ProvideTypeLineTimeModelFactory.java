/*
 * Produces a TypeLineTimeContract.Model by fetching a TypeLineTimeModel from its provider and
 * handing it to TypeLineTimeModule.provideTypeLineTimeModel. get() rejects a null result, create()
 * pairs one module with one provider, and the static proxy accepts an already built model and
 * calls the module without the provider or the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeLineTimeModule_ProvideTypeLineTimeModelFactory implements Factory<TypeLineTimeContract.Model> {
  private final TypeLineTimeModule module;

  /**
   * Queried on each get() call; whether the same model comes back each time depends on this
   * provider's own binding.
   */
  private final Provider<TypeLineTimeModel> modelProvider;

  public TypeLineTimeModule_ProvideTypeLineTimeModelFactory(
      TypeLineTimeModule module, Provider<TypeLineTimeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeLineTimeContract.Model get() {
    // The model is fetched first, then passed through the module; a null return raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTypeLineTimeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeLineTimeContract.Model> create(
      TypeLineTimeModule module, Provider<TypeLineTimeModel> modelProvider) {
    return new TypeLineTimeModule_ProvideTypeLineTimeModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeLineTimeModule#provideTypeLineTimeModel(TypeLineTimeModel)}. */
  public static TypeLineTimeContract.Model proxyProvideTypeLineTimeModel(
      TypeLineTimeModule instance, TypeLineTimeModel model) {
    return instance.provideTypeLineTimeModel(model);
  }
}
