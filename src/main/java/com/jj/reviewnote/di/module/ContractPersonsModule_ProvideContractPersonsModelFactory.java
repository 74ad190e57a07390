/*
 * Yields ContractPersonsContract.Model: get() fetches a ContractPersonsModel from the stored
 * provider, runs it through ContractPersonsModule.provideContractPersonsModel and rejects null.
 * The constructor and create() only keep their arguments, so the module and provider stay
 * untouched until get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractPersonsContract;
import com.jj.reviewnote.mvp.model.im.ContractPersonsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractPersonsModule_ProvideContractPersonsModelFactory implements Factory<ContractPersonsContract.Model> {
  private final ContractPersonsModule module;

  private final Provider<ContractPersonsModel> modelProvider;

  public ContractPersonsModule_ProvideContractPersonsModelFactory(ContractPersonsModule module,
      Provider<ContractPersonsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractPersonsContract.Model get() {
    // The provider is asked again on every call, so instance sharing depends on its scoping; a
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContractPersonsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractPersonsContract.Model> create(ContractPersonsModule module,
      Provider<ContractPersonsModel> modelProvider) {
    return new ContractPersonsModule_ProvideContractPersonsModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a model the caller already holds, with no null check.
   */
  public static ContractPersonsContract.Model proxyProvideContractPersonsModel(
      ContractPersonsModule instance, ContractPersonsModel model) {
    return instance.provideContractPersonsModel(model);
  }
}
