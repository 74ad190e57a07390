/*
 * Produces a TypeLineContract.Model by taking a TypeLineModel from its provider and passing it
 * through TypeLineModule.provideTypeLineModel. get() null-checks the result, create() wraps a
 * module and a provider, and the static proxy takes a ready model and skips the provider and the
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeLineContract;
import com.jj.reviewnote.mvp.model.type.TypeLineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeLineModule_ProvideTypeLineModelFactory implements Factory<TypeLineContract.Model> {
  private final TypeLineModule module;

  /**
   * Read on every get() call; sharing of the model depends on how this provider is bound.
   */
  private final Provider<TypeLineModel> modelProvider;

  public TypeLineModule_ProvideTypeLineModelFactory(
      TypeLineModule module, Provider<TypeLineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeLineContract.Model get() {
    // The provider runs before the module method; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideTypeLineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeLineContract.Model> create(
      TypeLineModule module, Provider<TypeLineModel> modelProvider) {
    return new TypeLineModule_ProvideTypeLineModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeLineModule#provideTypeLineModel(TypeLineModel)}. */
  public static TypeLineContract.Model proxyProvideTypeLineModel(
      TypeLineModule instance, TypeLineModel model) {
    return instance.provideTypeLineModel(model);
  }
}
