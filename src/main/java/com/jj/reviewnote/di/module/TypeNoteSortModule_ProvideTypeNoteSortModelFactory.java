/*
 * Produces a TypeNoteSortContract.Model by fetching a TypeNoteSortModel from its provider and
 * handing it to TypeNoteSortModule.provideTypeNoteSortModel. get() rejects a null result, create()
 * pairs one module with one provider, and the static proxy accepts an already built model and
 * calls the module without the provider or the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;
import com.jj.reviewnote.mvp.model.type.TypeNoteSortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeNoteSortModule_ProvideTypeNoteSortModelFactory implements Factory<TypeNoteSortContract.Model> {
  private final TypeNoteSortModule module;

  /**
   * Queried on each get() call; whether the same model comes back each time depends on this
   * provider's own binding.
   */
  private final Provider<TypeNoteSortModel> modelProvider;

  public TypeNoteSortModule_ProvideTypeNoteSortModelFactory(
      TypeNoteSortModule module, Provider<TypeNoteSortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeNoteSortContract.Model get() {
    // The model is fetched first, then passed through the module; a null return raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTypeNoteSortModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeNoteSortContract.Model> create(
      TypeNoteSortModule module, Provider<TypeNoteSortModel> modelProvider) {
    return new TypeNoteSortModule_ProvideTypeNoteSortModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeNoteSortModule#provideTypeNoteSortModel(TypeNoteSortModel)}. */
  public static TypeNoteSortContract.Model proxyProvideTypeNoteSortModel(
      TypeNoteSortModule instance, TypeNoteSortModel model) {
    return instance.provideTypeNoteSortModel(model);
  }
}
