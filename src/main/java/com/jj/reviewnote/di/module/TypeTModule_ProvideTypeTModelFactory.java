/*
 * Factory for TypeTContract.Model. get() takes a TypeTModel from the provider, routes it through
 * TypeTModule.provideTypeTModel, and throws NullPointerException if the result is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.model.type.TypeTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeTModule_ProvideTypeTModelFactory implements Factory<TypeTContract.Model> {
  private final TypeTModule module;

  /**
   * This provider is asked on each get(), so any caching comes from its own scoping.
   */
  private final Provider<TypeTModel> modelProvider;

  public TypeTModule_ProvideTypeTModelFactory(
      TypeTModule module, Provider<TypeTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The order is provider lookup, then the module method, then the null check.
   */
  @Override
  public TypeTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeTModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTContract.Model> create(
      TypeTModule module, Provider<TypeTModel> modelProvider) {
    return new TypeTModule_ProvideTypeTModelFactory(module, modelProvider);
  }

  /**
   * Direct module call with a caller-built model; no provider and no null check.
   */
  public static TypeTContract.Model proxyProvideTypeTModel(TypeTModule instance, TypeTModel model) {
    return instance.provideTypeTModel(model);
  }
}
