/*
 * Supplies SellHomeTwoContract.View by calling SellHomeTwoModule.provideSellHomeTwoView, which
 * returns the view given to the module's constructor. The static proxy makes the same call without
 * a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellHomeTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellHomeTwoModule_ProvideSellHomeTwoViewFactory implements Factory<SellHomeTwoContract.View> {
  private final SellHomeTwoModule module;

  public SellHomeTwoModule_ProvideSellHomeTwoViewFactory(SellHomeTwoModule module) {
    this.module = module;
  }

  @Override
  public SellHomeTwoContract.View get() {
    // Throws with this message when the module was built with a null view; otherwise it returns
    // that same view on every call.
    return Preconditions.checkNotNull(module.provideSellHomeTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellHomeTwoContract.View> create(SellHomeTwoModule module) {
    return new SellHomeTwoModule_ProvideSellHomeTwoViewFactory(module);
  }

  public static SellHomeTwoContract.View proxyProvideSellHomeTwoView(SellHomeTwoModule instance) {
    return instance.provideSellHomeTwoView();
  }
}
