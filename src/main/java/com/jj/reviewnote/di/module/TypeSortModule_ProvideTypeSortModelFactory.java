/*
 * Factory for TypeSortContract.Model. get() obtains a TypeSortModel from the provider, routes it
 * through TypeSortModule.provideTypeSortModel and null-checks the result with
 * Preconditions.checkNotNull.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeSortContract;
import com.jj.reviewnote.mvp.model.type.TypeSortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeSortModule_ProvideTypeSortModelFactory
    implements Factory<TypeSortContract.Model> {
  private final TypeSortModule module;

  /**
   * This provider is consulted on each get(); any caching has to come from its own scoping.
   */
  private final Provider<TypeSortModel> modelProvider;

  public TypeSortModule_ProvideTypeSortModelFactory(
      TypeSortModule module, Provider<TypeSortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below.
   */
  @Override
  public TypeSortContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeSortModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without calling the provider, so construction has no side effects.
   */
  public static Factory<TypeSortContract.Model> create(
      TypeSortModule module, Provider<TypeSortModel> modelProvider) {
    return new TypeSortModule_ProvideTypeSortModelFactory(module, modelProvider);
  }

  /**
   * Direct call to the module with a caller-supplied model; no provider lookup and no null check.
   */
  public static TypeSortContract.Model proxyProvideTypeSortModel(
      TypeSortModule instance, TypeSortModel model) {
    return instance.provideTypeSortModel(model);
  }
}
