/*
 * Creates the contract Model on request by taking a concrete model from the provider and passing
 * it through the module's provide method. get() converts a null result into a NullPointerException
 * with the message below; the static proxy calls the module without that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeItemViewContract;
import com.jj.reviewnote.mvp.model.home.HomeItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeItemViewModule_ProvideHomeItemViewModelFactory
    implements Factory<HomeItemViewContract.Model> {
  private final HomeItemViewModule module;

  /**
   * Called on every get(), since this factory holds no instance; reuse of one model depends
   * entirely on the provider.
   */
  private final Provider<HomeItemViewModel> modelProvider;

  public HomeItemViewModule_ProvideHomeItemViewModelFactory(
      HomeItemViewModule module, Provider<HomeItemViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeItemViewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeItemViewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeItemViewContract.Model> create(
      HomeItemViewModule module, Provider<HomeItemViewModel> modelProvider) {
    return new HomeItemViewModule_ProvideHomeItemViewModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeItemViewModule#provideHomeItemViewModel(HomeItemViewModel)}. */
  public static HomeItemViewContract.Model proxyProvideHomeItemViewModel(
      HomeItemViewModule instance, HomeItemViewModel model) {
    // Unlike get(), this returns whatever the module gives, null included.
    return instance.provideHomeItemViewModel(model);
  }
}
