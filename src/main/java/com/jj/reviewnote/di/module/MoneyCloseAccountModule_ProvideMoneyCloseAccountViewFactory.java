/*
 * Supplies MoneyCloseAccountContract.View by delegating each get to
 * MoneyCloseAccountModule.provideMoneyCloseAccountView and rejecting null. create builds the
 * factory, and the static proxy calls the module method without the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyCloseAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class MoneyCloseAccountModule_ProvideMoneyCloseAccountViewFactory implements Factory<MoneyCloseAccountContract.View> {
  private final MoneyCloseAccountModule module;

  public MoneyCloseAccountModule_ProvideMoneyCloseAccountViewFactory(
      MoneyCloseAccountModule module) {
    this.module = module;
  }

  @Override
  public MoneyCloseAccountContract.View get() {
    // The module returns the view it was constructed with, so a null constructor argument shows up
    // here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMoneyCloseAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCloseAccountContract.View> create(MoneyCloseAccountModule module) {
    return new MoneyCloseAccountModule_ProvideMoneyCloseAccountViewFactory(module);
  }

  /** Proxies {@link MoneyCloseAccountModule#provideMoneyCloseAccountView()}. */
  public static MoneyCloseAccountContract.View proxyProvideMoneyCloseAccountView(
      MoneyCloseAccountModule instance) {
    return instance.provideMoneyCloseAccountView();
  }
}
