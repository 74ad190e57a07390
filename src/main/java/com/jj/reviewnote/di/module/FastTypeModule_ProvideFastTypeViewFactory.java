/*
 * Hands out the FastTypeContract.View stored in a FastTypeModule. get() reads it through
 * provideFastTypeView() and throws a NullPointerException with the quoted message when the module
 * was built with a null view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FastTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastTypeModule_ProvideFastTypeViewFactory implements Factory<FastTypeContract.View> {
  private final FastTypeModule module;

  public FastTypeModule_ProvideFastTypeViewFactory(FastTypeModule module) {
    this.module = module;
  }

  @Override
  public FastTypeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFastTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FastTypeContract.View> create(FastTypeModule module) {
    return new FastTypeModule_ProvideFastTypeViewFactory(module);
  }

  public static FastTypeContract.View proxyProvideFastTypeView(FastTypeModule instance) {
    // Returns the module's view directly, without the null check in get().
    return instance.provideFastTypeView();
  }
}
