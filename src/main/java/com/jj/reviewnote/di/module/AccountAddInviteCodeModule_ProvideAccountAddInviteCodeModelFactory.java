/*
 * Produces the contract Model by asking the provider for an AccountAddInviteCodeModel and running
 * it through the module's provide method. create() and the constructor wire in both sources. The
 * static proxy calls the provide method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountAddInviteCodeContract;
import com.jj.reviewnote.mvp.model.account.AccountAddInviteCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountAddInviteCodeModule_ProvideAccountAddInviteCodeModelFactory implements Factory<AccountAddInviteCodeContract.Model> {
  private final AccountAddInviteCodeModule module;

  private final Provider<AccountAddInviteCodeModel> modelProvider;

  public AccountAddInviteCodeModule_ProvideAccountAddInviteCodeModelFactory(AccountAddInviteCodeModule module, Provider<AccountAddInviteCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again, so whether callers share one instance depends on that
   * provider. A null result throws NullPointerException carrying the message below.
   */
  @Override
  public AccountAddInviteCodeContract.Model get() {
    return Preconditions.checkNotNull(module.provideAccountAddInviteCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountAddInviteCodeContract.Model> create(AccountAddInviteCodeModule module,
      Provider<AccountAddInviteCodeModel> modelProvider) {
    return new AccountAddInviteCodeModule_ProvideAccountAddInviteCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountAddInviteCodeModule#provideAccountAddInviteCodeModel(AccountAddInviteCodeModel)}. */
  public static AccountAddInviteCodeContract.Model proxyProvideAccountAddInviteCodeModel(
      AccountAddInviteCodeModule instance, AccountAddInviteCodeModel model) {
    // Unlike get(), this path has no null check and returns whatever the module gives back.
    return instance.provideAccountAddInviteCodeModel(model);
  }
}
