/*
 * Supplies MoneyHomeContract.View to Dagger by calling MoneyHomeModule.provideMoneyHomeView on
 * each get() and failing on null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MoneyHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyHomeModule_ProvideMoneyHomeViewFactory implements Factory<MoneyHomeContract.View> {
  private final MoneyHomeModule module;

  public MoneyHomeModule_ProvideMoneyHomeViewFactory(MoneyHomeModule module) {
    this.module = module;
  }

  /**
   * If the module holds no view, checkNotNull throws NullPointerException with the message below
   * rather than handing out null.
   */
  @Override public MoneyHomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMoneyHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyHomeContract.View> create(MoneyHomeModule module) {
    return new MoneyHomeModule_ProvideMoneyHomeViewFactory(module);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static MoneyHomeContract.View proxyProvideMoneyHomeView(MoneyHomeModule instance) {
    return instance.provideMoneyHomeView();
  }
}
