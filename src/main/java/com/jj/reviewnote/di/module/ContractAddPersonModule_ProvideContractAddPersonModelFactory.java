/*
 * Supplies ContractAddPersonContract.Model: get() fetches a ContractAddPersonModel from the stored
 * provider, hands it to ContractAddPersonModule.provideContractAddPersonModel and refuses a null
 * result. The constructor and create() only keep their two arguments, so the module is not called
 * until get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.jj.reviewnote.mvp.model.im.ContractAddPersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractAddPersonModule_ProvideContractAddPersonModelFactory implements Factory<ContractAddPersonContract.Model> {
  private final ContractAddPersonModule module;

  private final Provider<ContractAddPersonModel> modelProvider;

  public ContractAddPersonModule_ProvideContractAddPersonModelFactory(
      ContractAddPersonModule module, Provider<ContractAddPersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractAddPersonContract.Model get() {
    // Every call asks modelProvider again, so whether instances are shared follows that provider's
    // scoping; a null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContractAddPersonModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractAddPersonContract.Model> create(ContractAddPersonModule module,
      Provider<ContractAddPersonModel> modelProvider) {
    return new ContractAddPersonModule_ProvideContractAddPersonModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a model the caller already has, and does no null check.
   */
  public static ContractAddPersonContract.Model proxyProvideContractAddPersonModel(
      ContractAddPersonModule instance, ContractAddPersonModel model) {
    return instance.provideContractAddPersonModel(model);
  }
}
