/*
 * Supplies the contract Model on each get() call by taking a concrete model from the provider and
 * running it through the module's provide method. A null result raises a NullPointerException with
 * the message below; the static proxy calls the module without that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeSpOneContract;
import com.jj.reviewnote.mvp.model.home.HomeSpOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSpOneModule_ProvideHomeSpOneModelFactory
    implements Factory<HomeSpOneContract.Model> {
  private final HomeSpOneModule module;

  /**
   * Queried on each get(), because this factory keeps no instance; reuse depends on the provider.
   */
  private final Provider<HomeSpOneModel> modelProvider;

  public HomeSpOneModule_ProvideHomeSpOneModelFactory(
      HomeSpOneModule module, Provider<HomeSpOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeSpOneContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeSpOneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeSpOneContract.Model> create(
      HomeSpOneModule module, Provider<HomeSpOneModel> modelProvider) {
    return new HomeSpOneModule_ProvideHomeSpOneModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeSpOneModule#provideHomeSpOneModel(HomeSpOneModel)}. */
  public static HomeSpOneContract.Model proxyProvideHomeSpOneModel(
      HomeSpOneModule instance, HomeSpOneModel model) {
    // Skips the null check done in get().
    return instance.provideHomeSpOneModel(model);
  }
}
