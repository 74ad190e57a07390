/*
 * Yields the contract Model on each get() by fetching a concrete model from the provider and
 * passing it through the module's provide method. A null result from the module throws a
 * NullPointerException with the message below, but the static proxy omits that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeLeftContract;
import com.jj.reviewnote.mvp.model.home.HomeLeftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLeftModule_ProvideHomeLeftModelFactory implements Factory<HomeLeftContract.Model> {
  private final HomeLeftModule module;

  /**
   * Consulted on every get(); this factory caches nothing, so reuse depends on the provider.
   */
  private final Provider<HomeLeftModel> modelProvider;

  public HomeLeftModule_ProvideHomeLeftModelFactory(
      HomeLeftModule module, Provider<HomeLeftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeLeftContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeLeftModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeLeftContract.Model> create(
      HomeLeftModule module, Provider<HomeLeftModel> modelProvider) {
    return new HomeLeftModule_ProvideHomeLeftModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeLeftModule#provideHomeLeftModel(HomeLeftModel)}. */
  public static HomeLeftContract.Model proxyProvideHomeLeftModel(
      HomeLeftModule instance, HomeLeftModel model) {
    // No null check on this path.
    return instance.provideHomeLeftModel(model);
  }
}
