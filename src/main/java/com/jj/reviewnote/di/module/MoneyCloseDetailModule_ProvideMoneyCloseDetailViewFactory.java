/*
 * Supplies MoneyCloseDetailContract.View by calling
 * MoneyCloseDetailModule.provideMoneyCloseDetailView on each get and failing on null. create and
 * the static proxy use the same module method, and only get performs the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyCloseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class MoneyCloseDetailModule_ProvideMoneyCloseDetailViewFactory implements Factory<MoneyCloseDetailContract.View> {
  private final MoneyCloseDetailModule module;

  public MoneyCloseDetailModule_ProvideMoneyCloseDetailViewFactory(MoneyCloseDetailModule module) {
    this.module = module;
  }

  @Override
  public MoneyCloseDetailContract.View get() {
    // Since the module just returns its constructor argument, this throws with the message below
    // exactly when that argument was null.
    return Preconditions.checkNotNull(
        module.provideMoneyCloseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCloseDetailContract.View> create(MoneyCloseDetailModule module) {
    return new MoneyCloseDetailModule_ProvideMoneyCloseDetailViewFactory(module);
  }

  /** Proxies {@link MoneyCloseDetailModule#provideMoneyCloseDetailView()}. */
  public static MoneyCloseDetailContract.View proxyProvideMoneyCloseDetailView(
      MoneyCloseDetailModule instance) {
    return instance.provideMoneyCloseDetailView();
  }
}
