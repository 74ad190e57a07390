/*
 * Supplies ContractAddPersonContract.View by asking ContractAddPersonModule for its view each time
 * get() is called, with a null check on the result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractAddPersonModule_ProvideContractAddPersonViewFactory implements Factory<ContractAddPersonContract.View> {
  private final ContractAddPersonModule module;

  public ContractAddPersonModule_ProvideContractAddPersonViewFactory(
      ContractAddPersonModule module) {
    this.module = module;
  }

  @Override
  public ContractAddPersonContract.View get() {
    // A null view results in a NullPointerException with this message, so the class being injected
    // never receives null.
    return Preconditions.checkNotNull(module.provideContractAddPersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractAddPersonContract.View> create(ContractAddPersonModule module) {
    return new ContractAddPersonModule_ProvideContractAddPersonViewFactory(module);
  }

  /**
   * Calls the module's view method directly and skips the null check done in get().
   */
  public static ContractAddPersonContract.View proxyProvideContractAddPersonView(
      ContractAddPersonModule instance) {
    return instance.provideContractAddPersonView();
  }
}
