/*
 * Supplies SellTypeContract.View by calling SellTypeModule.provideSellTypeView, which returns the
 * view stored by the module's constructor. The static proxy makes the same call without a null
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellTypeModule_ProvideSellTypeViewFactory implements Factory<SellTypeContract.View> {
  private final SellTypeModule module;

  public SellTypeModule_ProvideSellTypeViewFactory(SellTypeModule module) {
    this.module = module;
  }

  @Override
  public SellTypeContract.View get() {
    // A null view from the module is rejected here with the message rather than being injected.
    return Preconditions.checkNotNull(module.provideSellTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellTypeContract.View> create(SellTypeModule module) {
    return new SellTypeModule_ProvideSellTypeViewFactory(module);
  }

  public static SellTypeContract.View proxyProvideSellTypeView(SellTypeModule instance) {
    return instance.provideSellTypeView();
  }
}
