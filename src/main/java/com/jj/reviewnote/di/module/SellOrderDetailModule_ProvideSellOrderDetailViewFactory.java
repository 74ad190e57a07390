/*
 * Supplies SellOrderDetailContract.View by calling
 * SellOrderDetailModule.provideSellOrderDetailView, which returns the view given to the module's
 * constructor. get() adds a null check, and the static proxy does not.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellOrderDetailModule_ProvideSellOrderDetailViewFactory implements Factory<SellOrderDetailContract.View> {
  private final SellOrderDetailModule module;

  public SellOrderDetailModule_ProvideSellOrderDetailViewFactory(SellOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public SellOrderDetailContract.View get() {
    // A module constructed with a null view makes every call here throw, since the stored
    // reference never changes.
    return Preconditions.checkNotNull(module.provideSellOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellOrderDetailContract.View> create(SellOrderDetailModule module) {
    return new SellOrderDetailModule_ProvideSellOrderDetailViewFactory(module);
  }

  public static SellOrderDetailContract.View proxyProvideSellOrderDetailView(
      SellOrderDetailModule instance) {
    return instance.provideSellOrderDetailView();
  }
}
