/*
 * Hands the PayShow View held by a PayShowModule to the injection graph: get() reads it from
 * providePayShowView on every call and rejects null, while create() and the static proxy reach the
 * same value by factory method or direct module call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.PayShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class PayShowModule_ProvidePayShowViewFactory implements Factory<PayShowContract.View> {
  private final PayShowModule module;

  public PayShowModule_ProvidePayShowViewFactory(PayShowModule module) {
    this.module = module;
  }

  @Override
  public PayShowContract.View get() {
    return Preconditions.checkNotNull(module.providePayShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayShowContract.View> create(PayShowModule module) {
    return new PayShowModule_ProvidePayShowViewFactory(module);
  }

  public static PayShowContract.View proxyProvidePayShowView(PayShowModule instance) {
    // Returns the module's value unchecked, unlike get().
    return instance.providePayShowView();
  }
}
