/*
 * Produces a TypeFilterContract.Model by taking a TypeFilterModel from its provider and passing it
 * through TypeFilterModule.provideTypeFilterModel. get() null-checks the result, create() wraps
 * one module and one provider, and the static proxy takes a ready model and skips both the
 * provider and the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.model.type.TypeFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeFilterModule_ProvideTypeFilterModelFactory implements Factory<TypeFilterContract.Model> {
  private final TypeFilterModule module;

  /**
   * Read again on every get() call, so whether callers share one model depends on how this
   * provider is bound.
   */
  private final Provider<TypeFilterModel> modelProvider;

  public TypeFilterModule_ProvideTypeFilterModelFactory(
      TypeFilterModule module, Provider<TypeFilterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeFilterContract.Model get() {
    // The provider is queried before the module method runs; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTypeFilterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeFilterContract.Model> create(
      TypeFilterModule module, Provider<TypeFilterModel> modelProvider) {
    return new TypeFilterModule_ProvideTypeFilterModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeFilterModule#provideTypeFilterModel(TypeFilterModel)}. */
  public static TypeFilterContract.Model proxyProvideTypeFilterModel(
      TypeFilterModule instance, TypeFilterModel model) {
    return instance.provideTypeFilterModel(model);
  }
}
