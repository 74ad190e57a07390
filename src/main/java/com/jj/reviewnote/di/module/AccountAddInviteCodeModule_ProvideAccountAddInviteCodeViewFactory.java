/*
 * Returns the View a module was built with: get() asks the module for it, and create() or the
 * constructor binds the module. The static proxy reads the module without a factory.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAddInviteCodeModule_ProvideAccountAddInviteCodeViewFactory implements Factory<AccountAddInviteCodeContract.View> {
  private final AccountAddInviteCodeModule module;

  public AccountAddInviteCodeModule_ProvideAccountAddInviteCodeViewFactory(AccountAddInviteCodeModule module) {
    this.module = module;
  }

  /**
   * Every call returns the object stored in the module, so repeated calls give the same View. If
   * that object is null, a NullPointerException is thrown.
   */
  @Override
  public AccountAddInviteCodeContract.View get() {
    return Preconditions.checkNotNull(module.provideAccountAddInviteCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountAddInviteCodeContract.View> create(AccountAddInviteCodeModule module) {
    return new AccountAddInviteCodeModule_ProvideAccountAddInviteCodeViewFactory(module);
  }

  /** Proxies {@link AccountAddInviteCodeModule#provideAccountAddInviteCodeView()}. */
  public static AccountAddInviteCodeContract.View proxyProvideAccountAddInviteCodeView(
      AccountAddInviteCodeModule instance) {
    return instance.provideAccountAddInviteCodeView();
  }
}
