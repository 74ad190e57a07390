/*
 * Delivers the View a SellHomeDetailModule was constructed with: get() reads
 * provideSellHomeDetailView on every call and rejects null, while create() and the static proxy
 * reach the same value by factory method or direct module call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class SellHomeDetailModule_ProvideSellHomeDetailViewFactory implements Factory<SellHomeDetailContract.View> {
  private final SellHomeDetailModule module;

  public SellHomeDetailModule_ProvideSellHomeDetailViewFactory(SellHomeDetailModule module) {
    this.module = module;
  }

  @Override
  public SellHomeDetailContract.View get() {
    // A module built with a null View fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideSellHomeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellHomeDetailContract.View> create(SellHomeDetailModule module) {
    return new SellHomeDetailModule_ProvideSellHomeDetailViewFactory(module);
  }

  public static SellHomeDetailContract.View proxyProvideSellHomeDetailView(
      SellHomeDetailModule instance) {
    // Same module call as get(), but the result is not checked for null.
    return instance.provideSellHomeDetailView();
  }
}
