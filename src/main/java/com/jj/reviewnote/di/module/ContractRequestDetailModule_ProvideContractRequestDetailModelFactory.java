/*
 * Produces the ContractRequestDetailContract.Model for a Dagger graph. Each get() takes a
 * ContractRequestDetailModel from the held provider, passes it through the module's provide method
 * and rejects a null result with NullPointerException. create() builds the factory from a module
 * and a provider. The static proxy calls the module method with a model the caller already holds
 * and does no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;
import com.jj.reviewnote.mvp.model.im.ContractRequestDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractRequestDetailModule_ProvideContractRequestDetailModelFactory implements Factory<ContractRequestDetailContract.Model> {
  private final ContractRequestDetailModule module;

  /**
   * Queried once per get() call, so whether callers share one model depends on this provider's own
   * scoping.
   */
  private final Provider<ContractRequestDetailModel> modelProvider;

  public ContractRequestDetailModule_ProvideContractRequestDetailModelFactory(ContractRequestDetailModule module, Provider<ContractRequestDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractRequestDetailContract.Model get() {  
    return Preconditions.checkNotNull(module.provideContractRequestDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractRequestDetailContract.Model> create(ContractRequestDetailModule module, Provider<ContractRequestDetailModel> modelProvider) {  
    return new ContractRequestDetailModule_ProvideContractRequestDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ContractRequestDetailModule#provideContractRequestDetailModel(ContractRequestDetailModel)}. */
  public static ContractRequestDetailContract.Model proxyProvideContractRequestDetailModel(ContractRequestDetailModule instance, ContractRequestDetailModel model) {  
    return instance.provideContractRequestDetailModel(model);
  }
}
