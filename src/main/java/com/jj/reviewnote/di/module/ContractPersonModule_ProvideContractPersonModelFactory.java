/*
 * Supplies ContractPersonContract.Model: get() obtains a ContractPersonModel from the stored
 * provider, passes it to ContractPersonModule.provideContractPersonModel and refuses a null
 * result. The constructor and create() only store references, so no model exists until get() is
 * called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractPersonContract;
import com.jj.reviewnote.mvp.model.fragment.ContractPersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractPersonModule_ProvideContractPersonModelFactory implements Factory<ContractPersonContract.Model> {
  private final ContractPersonModule module;

  private final Provider<ContractPersonModel> modelProvider;

  public ContractPersonModule_ProvideContractPersonModelFactory(ContractPersonModule module,
      Provider<ContractPersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractPersonContract.Model get() {
    // Each call asks modelProvider again, so sharing follows that provider's scoping; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContractPersonModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractPersonContract.Model> create(ContractPersonModule module,
      Provider<ContractPersonModel> modelProvider) {
    return new ContractPersonModule_ProvideContractPersonModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with an existing model and does no null check.
   */
  public static ContractPersonContract.Model proxyProvideContractPersonModel(
      ContractPersonModule instance, ContractPersonModel model) {
    return instance.provideContractPersonModel(model);
  }
}
