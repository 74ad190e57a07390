/*
 * Supplies the ContractRequestDetailContract.View held in a ContractRequestDetailModule, calling
 * the module on every get() and refusing null. create() wraps a module in a new factory, and the
 * static proxy reaches the module method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractRequestDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractRequestDetailModule_ProvideContractRequestDetailViewFactory implements Factory<ContractRequestDetailContract.View> {
  private final ContractRequestDetailModule module;

  public ContractRequestDetailModule_ProvideContractRequestDetailViewFactory(ContractRequestDetailModule module) {  
    this.module = module;
  }

  @Override
  public ContractRequestDetailContract.View get() {  
    // If the module returns null, this throws NullPointerException with this message instead of
    // passing null to the code that asked for the view.
    return Preconditions.checkNotNull(module.provideContractRequestDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractRequestDetailContract.View> create(ContractRequestDetailModule module) {  
    return new ContractRequestDetailModule_ProvideContractRequestDetailViewFactory(module);
  }

  /** Proxies {@link ContractRequestDetailModule#provideContractRequestDetailView()}. */
  public static ContractRequestDetailContract.View proxyProvideContractRequestDetailView(ContractRequestDetailModule instance) {  
    return instance.provideContractRequestDetailView();
  }
}
