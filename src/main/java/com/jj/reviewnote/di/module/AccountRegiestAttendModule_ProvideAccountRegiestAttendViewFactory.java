/*
 * Returns the View stored in AccountRegiestAttendModule via get(), with create() building the
 * factory and a static proxy that calls the module directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRegiestAttendModule_ProvideAccountRegiestAttendViewFactory implements Factory<AccountRegiestAttendContract.View> {
  private final AccountRegiestAttendModule module;

  public AccountRegiestAttendModule_ProvideAccountRegiestAttendViewFactory(
      AccountRegiestAttendModule module) {
    this.module = module;
  }

  @Override
  public AccountRegiestAttendContract.View get() {
    return Preconditions.checkNotNull(module.provideAccountRegiestAttendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRegiestAttendContract.View> create(
      AccountRegiestAttendModule module) {
    return new AccountRegiestAttendModule_ProvideAccountRegiestAttendViewFactory(module);
  }

  /** Proxies {@link AccountRegiestAttendModule#provideAccountRegiestAttendView()}. */
  public static AccountRegiestAttendContract.View proxyProvideAccountRegiestAttendView(
      AccountRegiestAttendModule instance) {
    // No null check here.
    return instance.provideAccountRegiestAttendView();
  }
}
