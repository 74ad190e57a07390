/*
 * Supplies MySellContract.View to Dagger by reading it from MySellModule on each get() and
 * rejecting null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySellContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySellModule_ProvideMySellViewFactory implements Factory<MySellContract.View> {
  private final MySellModule module;

  public MySellModule_ProvideMySellViewFactory(MySellModule module) {
    this.module = module;
  }

  /**
   * A module constructed with a null View makes this throw NullPointerException with the message
   * below.
   */
  @Override public MySellContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMySellView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySellContract.View> create(MySellModule module) {
    return new MySellModule_ProvideMySellViewFactory(module);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static MySellContract.View proxyProvideMySellView(MySellModule instance) {
    return instance.provideMySellView();
  }
}
