/*
 * Returns the module's view on every get() call, and throws a NullPointerException with the given
 * message when that view is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeLeftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLeftModule_ProvideHomeLeftViewFactory implements Factory<HomeLeftContract.View> {
  private final HomeLeftModule module;

  public HomeLeftModule_ProvideHomeLeftViewFactory(HomeLeftModule module) {
    this.module = module;
  }

  @Override
  public HomeLeftContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeLeftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<HomeLeftContract.View> create(HomeLeftModule module) {
    return new HomeLeftModule_ProvideHomeLeftViewFactory(module);
  }

  /** Proxies {@link HomeLeftModule#provideHomeLeftView()}. */
  public static HomeLeftContract.View proxyProvideHomeLeftView(HomeLeftModule instance) {
    // Returns the module's view without checking it for null.
    return instance.provideHomeLeftView();
  }
}
