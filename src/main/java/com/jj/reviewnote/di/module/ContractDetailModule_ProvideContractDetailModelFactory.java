/*
 * Provides ContractDetailContract.Model: get() takes a ContractDetailModel from the stored
 * provider, passes it through ContractDetailModule.provideContractDetailModel and rejects null.
 * Only references are kept until get() is called, so building this factory creates no model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.model.im.ContractDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractDetailModule_ProvideContractDetailModelFactory implements Factory<ContractDetailContract.Model> {
  private final ContractDetailModule module;

  private final Provider<ContractDetailModel> modelProvider;

  public ContractDetailModule_ProvideContractDetailModelFactory(ContractDetailModule module,
      Provider<ContractDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractDetailContract.Model get() {
    // The provider is asked for a model on each call; the module returns it unchanged, and a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContractDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractDetailContract.Model> create(ContractDetailModule module,
      Provider<ContractDetailModel> modelProvider) {
    return new ContractDetailModule_ProvideContractDetailModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with an existing model and applies no null check.
   */
  public static ContractDetailContract.Model proxyProvideContractDetailModel(
      ContractDetailModule instance, ContractDetailModel model) {
    return instance.provideContractDetailModel(model);
  }
}
