/*
 * Hands out the module's stored view on every get(), throwing a NullPointerException with the
 * given message if the module holds null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeSpOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSpOneModule_ProvideHomeSpOneViewFactory
    implements Factory<HomeSpOneContract.View> {
  private final HomeSpOneModule module;

  public HomeSpOneModule_ProvideHomeSpOneViewFactory(HomeSpOneModule module) {
    this.module = module;
  }

  @Override
  public HomeSpOneContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeSpOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces the same factory as the constructor.
   */
  public static Factory<HomeSpOneContract.View> create(HomeSpOneModule module) {
    return new HomeSpOneModule_ProvideHomeSpOneViewFactory(module);
  }

  /** Proxies {@link HomeSpOneModule#provideHomeSpOneView()}. */
  public static HomeSpOneContract.View proxyProvideHomeSpOneView(HomeSpOneModule instance) {
    // Calls the module directly, so a null view is passed straight through.
    return instance.provideHomeSpOneView();
  }
}
