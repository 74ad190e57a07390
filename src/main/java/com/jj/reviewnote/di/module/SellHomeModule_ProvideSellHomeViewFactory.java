/*
 * Supplies SellHomeContract.View by calling SellHomeModule.provideSellHomeView on the module
 * stored at construction. The call is repeated on every get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellHomeModule_ProvideSellHomeViewFactory implements Factory<SellHomeContract.View> {
  private final SellHomeModule module;

  public SellHomeModule_ProvideSellHomeViewFactory(SellHomeModule module) {
    this.module = module;
  }

  @Override
  public SellHomeContract.View get() {
    // A null view from the module fails here with the message, instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideSellHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellHomeContract.View> create(SellHomeModule module) {
    return new SellHomeModule_ProvideSellHomeViewFactory(module);
  }

  /**
   * Same module call as get(), but a null result is returned as is.
   */
  public static SellHomeContract.View proxyProvideSellHomeView(SellHomeModule instance) {
    return instance.provideSellHomeView();
  }
}
