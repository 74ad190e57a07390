/*
 * Supplies the BuyStorageContract.Model binding: get() asks the stored provider for a
 * BuyStorageModel, hands it to BuyStorageModule.provideBuyStorageModel and rejects a null result.
 * The module and provider are only stored at construction, so nothing is built until get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.model.BuyStorageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyStorageModule_ProvideBuyStorageModelFactory implements Factory<BuyStorageContract.Model> {
  private final BuyStorageModule module;

  private final Provider<BuyStorageModel> modelProvider;

  public BuyStorageModule_ProvideBuyStorageModelFactory(BuyStorageModule module,
      Provider<BuyStorageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyStorageContract.Model get() {
    // The provider is asked again on every call, so whether callers share one model depends on
    // that provider's scoping; a null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideBuyStorageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyStorageContract.Model> create(BuyStorageModule module,
      Provider<BuyStorageModel> modelProvider) {
    return new BuyStorageModule_ProvideBuyStorageModelFactory(module, modelProvider);
  }

  public static BuyStorageContract.Model proxyProvideBuyStorageModel(BuyStorageModule instance,
      BuyStorageModel model) {
    return instance.provideBuyStorageModel(model);
  }
}
