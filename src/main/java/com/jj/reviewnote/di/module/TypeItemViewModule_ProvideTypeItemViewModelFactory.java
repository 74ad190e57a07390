/*
 * Produces a TypeItemViewContract.Model by fetching a TypeItemViewModel from its provider and
 * handing it to TypeItemViewModule.provideTypeItemViewModel. get() rejects a null result, create()
 * pairs one module with one provider, and the static proxy accepts an already built model and
 * calls the module without the provider or the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeItemViewContract;
import com.jj.reviewnote.mvp.model.type.TypeItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeItemViewModule_ProvideTypeItemViewModelFactory implements Factory<TypeItemViewContract.Model> {
  private final TypeItemViewModule module;

  /**
   * Queried on each get() call; whether the same model comes back each time depends on this
   * provider's own binding.
   */
  private final Provider<TypeItemViewModel> modelProvider;

  public TypeItemViewModule_ProvideTypeItemViewModelFactory(
      TypeItemViewModule module, Provider<TypeItemViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeItemViewContract.Model get() {
    // The model is fetched first, then passed through the module; a null return raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTypeItemViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeItemViewContract.Model> create(
      TypeItemViewModule module, Provider<TypeItemViewModel> modelProvider) {
    return new TypeItemViewModule_ProvideTypeItemViewModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeItemViewModule#provideTypeItemViewModel(TypeItemViewModel)}. */
  public static TypeItemViewContract.Model proxyProvideTypeItemViewModel(
      TypeItemViewModule instance, TypeItemViewModel model) {
    return instance.provideTypeItemViewModel(model);
  }
}
