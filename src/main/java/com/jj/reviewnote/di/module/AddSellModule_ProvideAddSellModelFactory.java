/*
 * Produces AddSellContract.Model for Dagger by taking an AddSellModel from modelProvider and
 * routing it through AddSellModule.provideAddSellModel. Each get call asks the provider first,
 * then the module, and throws if the result is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddSellContract;
import com.jj.reviewnote.mvp.model.sell.AddSellModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSellModule_ProvideAddSellModelFactory implements Factory<AddSellContract.Model> {
  private final AddSellModule module;

  // Queried on every get, so whether each call yields a new AddSellModel depends on this provider,
  // not on the factory.
  private final Provider<AddSellModel> modelProvider;

  public AddSellModule_ProvideAddSellModelFactory(AddSellModule module,
      Provider<AddSellModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddSellContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddSellModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddSellContract.Model> create(AddSellModule module,
      Provider<AddSellModel> modelProvider) {
    return new AddSellModule_ProvideAddSellModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddSellModule#provideAddSellModel(AddSellModel)}. */
  public static AddSellContract.Model proxyProvideAddSellModel(AddSellModule instance,
      AddSellModel model) {
    // Calls the module directly with a model the caller supplies, skipping both modelProvider and
    // the null check in get.
    return instance.provideAddSellModel(model);
  }
}
