/*
 * Factory for TypeTDetailContract.Model. get() pulls a TypeTDetailModel from the provider, passes
 * it to TypeTDetailModule.provideTypeTDetailModel and returns the result after
 * Preconditions.checkNotNull. A null result therefore surfaces as NullPointerException at
 * injection time.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeTDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeTDetailModule_ProvideTypeTDetailModelFactory
    implements Factory<TypeTDetailContract.Model> {
  private final TypeTDetailModule module;

  /**
   * Resolved lazily on every get(); reuse of the model depends on how this provider is scoped.
   */
  private final Provider<TypeTDetailModel> modelProvider;

  public TypeTDetailModule_ProvideTypeTDetailModelFactory(
      TypeTDetailModule module, Provider<TypeTDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is called first, then the module method, then the null check, in that order.
   */
  @Override
  public TypeTDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTypeTDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores references; neither the module nor the provider is touched until get().
   */
  public static Factory<TypeTDetailContract.Model> create(
      TypeTDetailModule module, Provider<TypeTDetailModel> modelProvider) {
    return new TypeTDetailModule_ProvideTypeTDetailModelFactory(module, modelProvider);
  }

  /**
   * Lets callers pass an already built model directly to the module, with no null check applied.
   */
  public static TypeTDetailContract.Model proxyProvideTypeTDetailModel(
      TypeTDetailModule instance, TypeTDetailModel model) {
    return instance.provideTypeTDetailModel(model);
  }
}
