/*
 * Exposes the View stored in a SellCloseMessageModule: get() calls provideSellCloseMessageView on
 * every request and rejects null, while create() and the static proxy give a factory-method route
 * and a direct module-call route to the same value.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class SellCloseMessageModule_ProvideSellCloseMessageViewFactory implements Factory<SellCloseMessageContract.View> {
  private final SellCloseMessageModule module;

  public SellCloseMessageModule_ProvideSellCloseMessageViewFactory(SellCloseMessageModule module) {
    this.module = module;
  }

  @Override
  public SellCloseMessageContract.View get() {
    // The module returns the View it was built with, so a module constructed with null fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideSellCloseMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellCloseMessageContract.View> create(SellCloseMessageModule module) {
    return new SellCloseMessageModule_ProvideSellCloseMessageViewFactory(module);
  }

  public static SellCloseMessageContract.View proxyProvideSellCloseMessageView(
      SellCloseMessageModule instance) {
    // Returns the module's value unchecked, unlike get().
    return instance.provideSellCloseMessageView();
  }
}
