/*
 * Creates the contract Model whenever get() is called: it pulls a concrete model from the provider
 * and passes it through the module's provide method. A null result throws a NullPointerException
 * carrying the message below, while the static proxy returns the module's result without that
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;
import com.jj.reviewnote.mvp.model.HomeSplanshNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSplanshNewModule_ProvideHomeSplanshNewModelFactory
    implements Factory<HomeSplanshNewContract.Model> {
  private final HomeSplanshNewModule module;

  /**
   * Asked again on every get(), because nothing is stored in this factory; whether one model is
   * shared depends on the provider.
   */
  private final Provider<HomeSplanshNewModel> modelProvider;

  public HomeSplanshNewModule_ProvideHomeSplanshNewModelFactory(
      HomeSplanshNewModule module, Provider<HomeSplanshNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeSplanshNewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeSplanshNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeSplanshNewContract.Model> create(
      HomeSplanshNewModule module, Provider<HomeSplanshNewModel> modelProvider) {
    return new HomeSplanshNewModule_ProvideHomeSplanshNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeSplanshNewModule#provideHomeSplanshNewModel(HomeSplanshNewModel)}. */
  public static HomeSplanshNewContract.Model proxyProvideHomeSplanshNewModel(
      HomeSplanshNewModule instance, HomeSplanshNewModel model) {
    // Returns the module's result without the null check that get() applies.
    return instance.provideHomeSplanshNewModel(model);
  }
}
