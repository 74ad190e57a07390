/*
 * Exposes the View held by AccountBuyThreeModule: get() reads it from the module and create()
 * builds the factory. The static proxy reads the View without a factory.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBuyThreeModule_ProvideAccountBuyThreeViewFactory implements Factory<AccountBuyThreeContract.View> {
  private final AccountBuyThreeModule module;

  public AccountBuyThreeModule_ProvideAccountBuyThreeViewFactory(AccountBuyThreeModule module) {
    this.module = module;
  }

  /**
   * Returns the object fixed in the module, so every call yields the same View. A null View causes
   * NullPointerException.
   */
  @Override
  public AccountBuyThreeContract.View get() {
    return Preconditions.checkNotNull(module.provideAccountBuyThreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBuyThreeContract.View> create(AccountBuyThreeModule module) {
    return new AccountBuyThreeModule_ProvideAccountBuyThreeViewFactory(module);
  }

  /** Proxies {@link AccountBuyThreeModule#provideAccountBuyThreeView()}. */
  public static AccountBuyThreeContract.View proxyProvideAccountBuyThreeView(
      AccountBuyThreeModule instance) {
    // No null check on this path.
    return instance.provideAccountBuyThreeView();
  }
}
