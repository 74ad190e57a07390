/*
 * Produces a TypeRulerContract.Model by taking a TypeRulerModel from its provider and passing it
 * through TypeRulerModule.provideTypeRulerModel. get() null-checks the result, create() wraps one
 * module and one provider, and the static proxy takes a ready model and skips both the provider
 * and the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeRulerContract;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeRulerModule_ProvideTypeRulerModelFactory implements Factory<TypeRulerContract.Model> {
  private final TypeRulerModule module;

  /**
   * Read again on every get() call, so whether callers share one model depends on how this
   * provider is bound.
   */
  private final Provider<TypeRulerModel> modelProvider;

  public TypeRulerModule_ProvideTypeRulerModelFactory(
      TypeRulerModule module, Provider<TypeRulerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeRulerContract.Model get() {
    // The provider is queried before the module method runs; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTypeRulerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeRulerContract.Model> create(
      TypeRulerModule module, Provider<TypeRulerModel> modelProvider) {
    return new TypeRulerModule_ProvideTypeRulerModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeRulerModule#provideTypeRulerModel(TypeRulerModel)}. */
  public static TypeRulerContract.Model proxyProvideTypeRulerModel(
      TypeRulerModule instance, TypeRulerModel model) {
    return instance.provideTypeRulerModel(model);
  }
}
