/*
 * Provides ContractDetailContract.View by returning the view held by ContractDetailModule, checked
 * for null each time get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractDetailModule_ProvideContractDetailViewFactory implements Factory<ContractDetailContract.View> {
  private final ContractDetailModule module;

  public ContractDetailModule_ProvideContractDetailViewFactory(ContractDetailModule module) {
    this.module = module;
  }

  @Override
  public ContractDetailContract.View get() {
    // A null from provideContractDetailView becomes a NullPointerException with this message
    // instead of a null injection.
    return Preconditions.checkNotNull(module.provideContractDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractDetailContract.View> create(ContractDetailModule module) {
    return new ContractDetailModule_ProvideContractDetailViewFactory(module);
  }

  /**
   * Calls the module's view method directly, bypassing the null check in get().
   */
  public static ContractDetailContract.View proxyProvideContractDetailView(
      ContractDetailModule instance) {
    return instance.provideContractDetailView();
  }
}
