/*
 * Hands out the View stored in AccountBuyModule through get(), create() and a static proxy that
 * calls the module directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBuyModule_ProvideAccountBuyViewFactory implements Factory<AccountBuyContract.View> {
  private final AccountBuyModule module;

  public AccountBuyModule_ProvideAccountBuyViewFactory(AccountBuyModule module) {
    this.module = module;
  }

  @Override
  public AccountBuyContract.View get() {
    return Preconditions.checkNotNull(module.provideAccountBuyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBuyContract.View> create(AccountBuyModule module) {
    return new AccountBuyModule_ProvideAccountBuyViewFactory(module);
  }

  /** Proxies {@link AccountBuyModule#provideAccountBuyView()}. */
  public static AccountBuyContract.View proxyProvideAccountBuyView(AccountBuyModule instance) {
    // No null check on this path.
    return instance.provideAccountBuyView();
  }
}
