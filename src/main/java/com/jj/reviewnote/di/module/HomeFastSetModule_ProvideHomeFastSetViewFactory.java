/*
 * Supplies the module's stored view on each get() call, and fails with a NullPointerException and
 * the given message when that view is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeFastSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFastSetModule_ProvideHomeFastSetViewFactory
    implements Factory<HomeFastSetContract.View> {
  private final HomeFastSetModule module;

  public HomeFastSetModule_ProvideHomeFastSetViewFactory(HomeFastSetModule module) {
    this.module = module;
  }

  @Override
  public HomeFastSetContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeFastSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<HomeFastSetContract.View> create(HomeFastSetModule module) {
    return new HomeFastSetModule_ProvideHomeFastSetViewFactory(module);
  }

  /** Proxies {@link HomeFastSetModule#provideHomeFastSetView()}. */
  public static HomeFastSetContract.View proxyProvideHomeFastSetView(HomeFastSetModule instance) {
    // Hands back the module's view without the null check used by get().
    return instance.provideHomeFastSetView();
  }
}
