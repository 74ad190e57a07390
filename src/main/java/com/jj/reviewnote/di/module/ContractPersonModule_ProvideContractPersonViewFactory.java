/*
 * Supplies ContractPersonContract.View by asking ContractPersonModule for its view and checking
 * the result for null on each get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractPersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPersonModule_ProvideContractPersonViewFactory implements Factory<ContractPersonContract.View> {
  private final ContractPersonModule module;

  public ContractPersonModule_ProvideContractPersonViewFactory(ContractPersonModule module) {
    this.module = module;
  }

  @Override
  public ContractPersonContract.View get() {
    // If the module hands back null, a NullPointerException with this message is thrown before
    // injection can happen.
    return Preconditions.checkNotNull(module.provideContractPersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractPersonContract.View> create(ContractPersonModule module) {
    return new ContractPersonModule_ProvideContractPersonViewFactory(module);
  }

  /**
   * Calls the module's view method directly, skipping the null check in get().
   */
  public static ContractPersonContract.View proxyProvideContractPersonView(
      ContractPersonModule instance) {
    return instance.provideContractPersonView();
  }
}
