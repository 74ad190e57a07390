/*
 * Factory for TypeTwoContract.Model. get() pulls a TypeTwoModel from the provider, passes it to
 * TypeTwoModule.provideTypeTwoModel, and throws NullPointerException if the result is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTwoContract;
import com.jj.reviewnote.mvp.model.type.TypeTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeTwoModule_ProvideTypeTwoModelFactory
    implements Factory<TypeTwoContract.Model> {
  private final TypeTwoModule module;

  /**
   * Resolved on each get(); any caching of the model comes from this provider's scoping.
   */
  private final Provider<TypeTwoModel> modelProvider;

  public TypeTwoModule_ProvideTypeTwoModelFactory(
      TypeTwoModule module, Provider<TypeTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The order is provider lookup, then the module method, then the null check.
   */
  @Override
  public TypeTwoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeTwoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory only stores its inputs; nothing is resolved until get().
   */
  public static Factory<TypeTwoContract.Model> create(
      TypeTwoModule module, Provider<TypeTwoModel> modelProvider) {
    return new TypeTwoModule_ProvideTypeTwoModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a caller-built model; no null check is applied.
   */
  public static TypeTwoContract.Model proxyProvideTypeTwoModel(
      TypeTwoModule instance, TypeTwoModel model) {
    return instance.provideTypeTwoModel(model);
  }
}
