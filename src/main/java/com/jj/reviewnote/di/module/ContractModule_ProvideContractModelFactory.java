/*
 * Builds ContractContract.Model when asked: get() pulls a ContractModel from the stored provider
 * and passes it through ContractModule.provideContractModel. Until get() is called, this class
 * only holds its module and provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.model.im.ContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModule_ProvideContractModelFactory implements Factory<ContractContract.Model> {
  private final ContractModule module;

  private final Provider<ContractModel> modelProvider;

  public ContractModule_ProvideContractModelFactory(ContractModule module,
      Provider<ContractModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractContract.Model get() {
    // The provider is asked again on every call, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContractModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractContract.Model> create(ContractModule module,
      Provider<ContractModel> modelProvider) {
    return new ContractModule_ProvideContractModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a ready model and does no null check.
   */
  public static ContractContract.Model proxyProvideContractModel(ContractModule instance,
      ContractModel model) {
    return instance.provideContractModel(model);
  }
}
