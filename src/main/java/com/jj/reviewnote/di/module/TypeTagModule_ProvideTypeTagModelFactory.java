/*
 * Factory for TypeTagContract.Model. Each get() takes a TypeTagModel from the provider, routes it
 * through TypeTagModule.provideTypeTagModel, and rejects a null result with
 * Preconditions.checkNotNull.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTagContract;
import com.jj.reviewnote.mvp.model.fragment.TypeTagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeTagModule_ProvideTypeTagModelFactory
    implements Factory<TypeTagContract.Model> {
  private final TypeTagModule module;

  /**
   * This provider is asked on every get(); model reuse depends on its own scoping.
   */
  private final Provider<TypeTagModel> modelProvider;

  public TypeTagModule_ProvideTypeTagModelFactory(
      TypeTagModule module, Provider<TypeTagModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  @Override
  public TypeTagContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeTagModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTagContract.Model> create(
      TypeTagModule module, Provider<TypeTagModel> modelProvider) {
    return new TypeTagModule_ProvideTypeTagModelFactory(module, modelProvider);
  }

  /**
   * Direct module call with a caller-supplied model, skipping the provider and the null check.
   */
  public static TypeTagContract.Model proxyProvideTypeTagModel(
      TypeTagModule instance, TypeTagModel model) {
    return instance.provideTypeTagModel(model);
  }
}
