/*
 * Supplies MoneyHistoryContract.View by delegating every get to
 * MoneyHistoryModule.provideMoneyHistoryView and rejecting null. create builds the factory, and
 * the static proxy makes the same call without the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class MoneyHistoryModule_ProvideMoneyHistoryViewFactory implements Factory<MoneyHistoryContract.View> {
  private final MoneyHistoryModule module;

  public MoneyHistoryModule_ProvideMoneyHistoryViewFactory(MoneyHistoryModule module) {
    this.module = module;
  }

  @Override
  public MoneyHistoryContract.View get() {
    // The module returns its stored view, so a null constructor argument ends here in a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMoneyHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyHistoryContract.View> create(MoneyHistoryModule module) {
    return new MoneyHistoryModule_ProvideMoneyHistoryViewFactory(module);
  }

  /** Proxies {@link MoneyHistoryModule#provideMoneyHistoryView()}. */
  public static MoneyHistoryContract.View proxyProvideMoneyHistoryView(
      MoneyHistoryModule instance) {
    return instance.provideMoneyHistoryView();
  }
}
