/*
 * Produces a TypeListContract.Model by taking a TypeListModel from its provider and passing it
 * through TypeListModule.provideTypeListModel. get() null-checks the result, create() wraps a
 * module and a provider, and the static proxy takes a ready model and skips the provider and the
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeListContract;
import com.jj.reviewnote.mvp.model.fragment.TypeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeListModule_ProvideTypeListModelFactory implements Factory<TypeListContract.Model> {
  private final TypeListModule module;

  /**
   * Read on every get() call; sharing of the model depends on how this provider is bound.
   */
  private final Provider<TypeListModel> modelProvider;

  public TypeListModule_ProvideTypeListModelFactory(
      TypeListModule module, Provider<TypeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeListContract.Model get() {
    // The provider runs before the module method; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideTypeListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeListContract.Model> create(
      TypeListModule module, Provider<TypeListModel> modelProvider) {
    return new TypeListModule_ProvideTypeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link TypeListModule#provideTypeListModel(TypeListModel)}. */
  public static TypeListContract.Model proxyProvideTypeListModel(
      TypeListModule instance, TypeListModel model) {
    return instance.provideTypeListModel(model);
  }
}
