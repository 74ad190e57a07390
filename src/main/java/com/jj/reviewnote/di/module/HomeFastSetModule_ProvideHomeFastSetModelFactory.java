/*
 * Builds the contract Model whenever get() is called: it fetches a concrete model from the
 * provider and runs it through the module's provide method. A null result makes get() throw a
 * NullPointerException with the message below, while the static proxy skips that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeFastSetContract;
import com.jj.reviewnote.mvp.model.home.HomeFastSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFastSetModule_ProvideHomeFastSetModelFactory
    implements Factory<HomeFastSetContract.Model> {
  private final HomeFastSetModule module;

  /**
   * Asked again on each get(), because nothing is cached in this factory; whether the same model
   * comes back depends on the provider.
   */
  private final Provider<HomeFastSetModel> modelProvider;

  public HomeFastSetModule_ProvideHomeFastSetModelFactory(
      HomeFastSetModule module, Provider<HomeFastSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFastSetContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeFastSetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFastSetContract.Model> create(
      HomeFastSetModule module, Provider<HomeFastSetModel> modelProvider) {
    return new HomeFastSetModule_ProvideHomeFastSetModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeFastSetModule#provideHomeFastSetModel(HomeFastSetModel)}. */
  public static HomeFastSetContract.Model proxyProvideHomeFastSetModel(
      HomeFastSetModule instance, HomeFastSetModel model) {
    // No null check is applied on this path.
    return instance.provideHomeFastSetModel(model);
  }
}
