/*
 * Adapts GuiderModule's view binding to a Factory whose get() yields the constructor-supplied
 * View, or throws if it is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GuiderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuiderModule_ProvideGuiderViewFactory implements Factory<GuiderContract.View> {
  private final GuiderModule module;

  public GuiderModule_ProvideGuiderViewFactory(GuiderModule module) {
    this.module = module;
  }

  @Override
  public GuiderContract.View get() {
    // The module returns its stored field as-is, so a null view given to GuiderModule fails here
    // at injection time.
    return Preconditions.checkNotNull(
        module.provideGuiderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuiderContract.View> create(GuiderModule module) {
    return new GuiderModule_ProvideGuiderViewFactory(module);
  }

  /**
   * Skips the null check.
   */
  public static GuiderContract.View proxyProvideGuiderView(GuiderModule instance) {
    return instance.provideGuiderView();
  }
}
