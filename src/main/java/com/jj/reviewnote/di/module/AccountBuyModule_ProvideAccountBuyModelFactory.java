/*
 * Builds AccountBuyContract.Model on demand from an AccountBuyModel provider, routed through
 * AccountBuyModule's provide method. create() is the factory method, and the static proxy calls
 * the module with a ready model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AccountBuyContract;
import com.jj.reviewnote.mvp.model.account.AccountBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBuyModule_ProvideAccountBuyModelFactory implements Factory<AccountBuyContract.Model> {
  private final AccountBuyModule module;

  private final Provider<AccountBuyModel> modelProvider;

  public AccountBuyModule_ProvideAccountBuyModelFactory(AccountBuyModule module, Provider<AccountBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider.get() runs first on each call. A null from the module ends in
   * NullPointerException with the message shown.
   */
  @Override
  public AccountBuyContract.Model get() {
    return Preconditions.checkNotNull(module.provideAccountBuyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBuyContract.Model> create(AccountBuyModule module,
      Provider<AccountBuyModel> modelProvider) {
    return new AccountBuyModule_ProvideAccountBuyModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountBuyModule#provideAccountBuyModel(AccountBuyModel)}. */
  public static AccountBuyContract.Model proxyProvideAccountBuyModel(AccountBuyModule instance,
      AccountBuyModel model) {
    // There is no null check here, so a null from the module passes straight back to the caller.
    return instance.provideAccountBuyModel(model);
  }
}
