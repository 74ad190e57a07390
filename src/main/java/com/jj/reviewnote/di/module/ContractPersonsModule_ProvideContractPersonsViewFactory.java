/*
 * Hands the ContractPersonsContract.View kept by a ContractPersonsModule to a Dagger graph through
 * get(), which asks the module afresh on every call. create() and the static proxy let other code
 * build this factory, or call the module method without one.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractPersonsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractPersonsModule_ProvideContractPersonsViewFactory implements Factory<ContractPersonsContract.View> {
  private final ContractPersonsModule module;

  public ContractPersonsModule_ProvideContractPersonsViewFactory(ContractPersonsModule module) {  
    this.module = module;
  }

  @Override
  public ContractPersonsContract.View get() {  
    // checkNotNull throws NullPointerException with this message when the module's method returns
    // null, so a null view fails here instead of further along.
    return Preconditions.checkNotNull(module.provideContractPersonsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContractPersonsContract.View> create(ContractPersonsModule module) {  
    return new ContractPersonsModule_ProvideContractPersonsViewFactory(module);
  }

  /** Proxies {@link ContractPersonsModule#provideContractPersonsView()}. */
  public static ContractPersonsContract.View proxyProvideContractPersonsView(ContractPersonsModule instance) {  
    return instance.provideContractPersonsView();
  }
}
