/*
 * Builds ContractContract.View by asking ContractModule for its stored view on each get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractModule_ProvideContractViewFactory implements Factory<ContractContract.View> {
  private final ContractModule module;

  public ContractModule_ProvideContractViewFactory(ContractModule module) {
    this.module = module;
  }

  @Override
  public ContractContract.View get() {
    // Returns the view only if it is non-null; otherwise this throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractContract.View> create(ContractModule module) {
    return new ContractModule_ProvideContractViewFactory(module);
  }

  /**
   * Calls the module's view method directly and skips the null check.
   */
  public static ContractContract.View proxyProvideContractView(ContractModule instance) {
    return instance.provideContractView();
  }
}
