/*
 * Creates AccountBuyThreeContract.Model by taking an AccountBuyThreeModel from the stored provider
 * and passing it to AccountBuyThreeModule's provide method. The constructor and create() set both
 * fields, and the static proxy bypasses the provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountBuyThreeContract;
import com.jj.reviewnote.mvp.model.account.AccountBuyThreeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBuyThreeModule_ProvideAccountBuyThreeModelFactory implements Factory<AccountBuyThreeContract.Model> {
  private final AccountBuyThreeModule module;

  private final Provider<AccountBuyThreeModel> modelProvider;

  public AccountBuyThreeModule_ProvideAccountBuyThreeModelFactory(AccountBuyThreeModule module,
      Provider<AccountBuyThreeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is queried on every call, so instance sharing is up to it. A null from the module
   * throws NullPointerException with the message below.
   */
  @Override
  public AccountBuyThreeContract.Model get() {
    return Preconditions.checkNotNull(module.provideAccountBuyThreeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBuyThreeContract.Model> create(AccountBuyThreeModule module,
      Provider<AccountBuyThreeModel> modelProvider) {
    return new AccountBuyThreeModule_ProvideAccountBuyThreeModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountBuyThreeModule#provideAccountBuyThreeModel(AccountBuyThreeModel)}. */
  public static AccountBuyThreeContract.Model proxyProvideAccountBuyThreeModel(
      AccountBuyThreeModule instance, AccountBuyThreeModel model) {
    // Returns the module's result without the null check done in get().
    return instance.provideAccountBuyThreeModel(model);
  }
}
