/*
 * Returns the module's view on each get() via provideTestView, and throws a NullPointerException
 * with the given message if that view is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTModule_ProvideTestViewFactory implements Factory<HomeTContract.View> {
  private final HomeTModule module;

  public HomeTModule_ProvideTestViewFactory(HomeTModule module) {
    this.module = module;
  }

  @Override
  public HomeTContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<HomeTContract.View> create(HomeTModule module) {
    return new HomeTModule_ProvideTestViewFactory(module);
  }

  /** Proxies {@link HomeTModule#provideTestView()}. */
  public static HomeTContract.View proxyProvideTestView(HomeTModule instance) {
    // Returns the view without the null check that get() performs.
    return instance.provideTestView();
  }
}
