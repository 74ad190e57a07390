/*
 * Provides BuyHisContract.View to Dagger by returning the view BuyHisModule holds, null-checked on
 * each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyHisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyHisModule_ProvideBuyHisViewFactory implements Factory<BuyHisContract.View> {
  private final BuyHisModule module;

  /**
   * Keeps the module so get() can read its view later.
   */
  public BuyHisModule_ProvideBuyHisViewFactory(BuyHisModule module) {
    this.module = module;
  }

  @Override
  public BuyHisContract.View get() {
    // If the module got a null view, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideBuyHisView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyHisContract.View> create(BuyHisModule module) {
    return new BuyHisModule_ProvideBuyHisViewFactory(module);
  }

  /** Proxies {@link BuyHisModule#provideBuyHisView()}. */
  public static BuyHisContract.View proxyProvideBuyHisView(BuyHisModule instance) {
    // Returns the module's view with no check.
    return instance.provideBuyHisView();
  }
}
