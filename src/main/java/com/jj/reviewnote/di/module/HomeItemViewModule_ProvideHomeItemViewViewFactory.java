/*
 * Returns the module's stored view each time get() runs, throwing a NullPointerException with the
 * given message if the module was constructed with null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeItemViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeItemViewModule_ProvideHomeItemViewViewFactory
    implements Factory<HomeItemViewContract.View> {
  private final HomeItemViewModule module;

  public HomeItemViewModule_ProvideHomeItemViewViewFactory(HomeItemViewModule module) {
    this.module = module;
  }

  @Override
  public HomeItemViewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeItemViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same factory as the constructor.
   */
  public static Factory<HomeItemViewContract.View> create(HomeItemViewModule module) {
    return new HomeItemViewModule_ProvideHomeItemViewViewFactory(module);
  }

  /** Proxies {@link HomeItemViewModule#provideHomeItemViewView()}. */
  public static HomeItemViewContract.View proxyProvideHomeItemViewView(HomeItemViewModule instance) {
    // Calls the module directly, so a null view is not caught here.
    return instance.provideHomeItemViewView();
  }
}
