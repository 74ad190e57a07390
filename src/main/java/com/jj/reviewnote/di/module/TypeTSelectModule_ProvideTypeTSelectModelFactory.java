/*
 * Factory for TypeTSelectContract.Model. get() obtains a TypeTSelectModel from the provider,
 * passes it through TypeTSelectModule.provideTypeTSelectModel, and runs Preconditions.checkNotNull
 * on the result. A null model therefore fails at injection with NullPointerException.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTSelectContract;
import com.jj.reviewnote.mvp.model.type.TypeTSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeTSelectModule_ProvideTypeTSelectModelFactory
    implements Factory<TypeTSelectContract.Model> {
  private final TypeTSelectModule module;

  /**
   * Consulted lazily on each get(); whether one instance is reused depends on this provider's
   * scope.
   */
  private final Provider<TypeTSelectModel> modelProvider;

  public TypeTSelectModule_ProvideTypeTSelectModelFactory(
      TypeTSelectModule module, Provider<TypeTSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Runs the provider lookup, the module method and the null check in that order.
   */
  @Override
  public TypeTSelectContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeTSelectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Construction stores the references only and triggers no lookups.
   */
  public static Factory<TypeTSelectContract.Model> create(
      TypeTSelectModule module, Provider<TypeTSelectModel> modelProvider) {
    return new TypeTSelectModule_ProvideTypeTSelectModelFactory(module, modelProvider);
  }

  /**
   * Invokes the module with a model the caller already has; the null check is not applied.
   */
  public static TypeTSelectContract.Model proxyProvideTypeTSelectModel(
      TypeTSelectModule instance, TypeTSelectModel model) {
    return instance.provideTypeTSelectModel(model);
  }
}
