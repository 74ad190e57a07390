/*
 * Supplies SellSubEditContract.View by calling SellSubEditModule.provideSellSubEditView, which
 * returns the view given to the module's constructor. get() rejects null, while the static proxy
 * returns whatever the module holds.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellSubEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellSubEditModule_ProvideSellSubEditViewFactory implements Factory<SellSubEditContract.View> {
  private final SellSubEditModule module;

  public SellSubEditModule_ProvideSellSubEditViewFactory(SellSubEditModule module) {
    this.module = module;
  }

  @Override
  public SellSubEditContract.View get() {
    // Because the module's view never changes after construction, either every call here succeeds
    // or every call throws.
    return Preconditions.checkNotNull(module.provideSellSubEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellSubEditContract.View> create(SellSubEditModule module) {
    return new SellSubEditModule_ProvideSellSubEditViewFactory(module);
  }

  public static SellSubEditContract.View proxyProvideSellSubEditView(SellSubEditModule instance) {
    return instance.provideSellSubEditView();
  }
}
