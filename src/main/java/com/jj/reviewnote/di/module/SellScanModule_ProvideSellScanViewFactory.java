/*
 * Supplies SellScanContract.View by calling SellScanModule.provideSellScanView, which returns the
 * view stored at module construction. The call is repeated on every get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellScanModule_ProvideSellScanViewFactory implements Factory<SellScanContract.View> {
  private final SellScanModule module;

  public SellScanModule_ProvideSellScanViewFactory(SellScanModule module) {
    this.module = module;
  }

  @Override
  public SellScanContract.View get() {
    // Rejects a null view here with the message, so it surfaces at injection instead of later in
    // the presenter.
    return Preconditions.checkNotNull(module.provideSellScanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellScanContract.View> create(SellScanModule module) {
    return new SellScanModule_ProvideSellScanViewFactory(module);
  }

  public static SellScanContract.View proxyProvideSellScanView(SellScanModule instance) {
    return instance.provideSellScanView();
  }
}
