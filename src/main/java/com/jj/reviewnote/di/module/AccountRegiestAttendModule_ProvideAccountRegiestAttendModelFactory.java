/*
 * Produces AccountRegiestAttendContract.Model by getting an AccountRegiestAttendModel from the
 * provider and passing it through AccountRegiestAttendModule's provide method. create() and the
 * constructor keep both the module and the provider. The static proxy calls the module with a
 * model the caller already has.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountRegiestAttendContract;
import com.jj.reviewnote.mvp.model.account.AccountRegiestAttendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRegiestAttendModule_ProvideAccountRegiestAttendModelFactory implements Factory<AccountRegiestAttendContract.Model> {
  private final AccountRegiestAttendModule module;

  private final Provider<AccountRegiestAttendModel> modelProvider;

  public AccountRegiestAttendModule_ProvideAccountRegiestAttendModelFactory(
      AccountRegiestAttendModule module, Provider<AccountRegiestAttendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A new provider lookup happens on each call. A null from the module raises NullPointerException
   * carrying the message below.
   */
  @Override
  public AccountRegiestAttendContract.Model get() {
    return Preconditions.checkNotNull(module.provideAccountRegiestAttendModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRegiestAttendContract.Model> create(AccountRegiestAttendModule module,
      Provider<AccountRegiestAttendModel> modelProvider) {
    return new AccountRegiestAttendModule_ProvideAccountRegiestAttendModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountRegiestAttendModule#provideAccountRegiestAttendModel(AccountRegiestAttendModel)}. */
  public static AccountRegiestAttendContract.Model proxyProvideAccountRegiestAttendModel(
      AccountRegiestAttendModule instance, AccountRegiestAttendModel model) {
    // Skips the null check, so a null is returned unchanged.
    return instance.provideAccountRegiestAttendModel(model);
  }
}
