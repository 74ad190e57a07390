/*
 * Supplies MoneyTodayDetailContract.View to Dagger from the View stored in MoneyTodayDetailModule
 * and refuses to hand out null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyTodayDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyTodayDetailModule_ProvideMoneyTodayDetailViewFactory implements Factory<MoneyTodayDetailContract.View> {
  private final MoneyTodayDetailModule module;

  public MoneyTodayDetailModule_ProvideMoneyTodayDetailViewFactory(MoneyTodayDetailModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module was constructed with; if that was null, checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override public MoneyTodayDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMoneyTodayDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyTodayDetailContract.View> create(MoneyTodayDetailModule module) {
    return new MoneyTodayDetailModule_ProvideMoneyTodayDetailViewFactory(module);
  }

  /**
   * Static shortcut that calls the module directly and, unlike get(), does not check for null.
   */
  public static MoneyTodayDetailContract.View proxyProvideMoneyTodayDetailView(
      MoneyTodayDetailModule instance) {
    return instance.provideMoneyTodayDetailView();
  }
}
