/*
 * Supplies the FHasDownContract.View held by an FHasDownModule as a Dagger Factory. get() asks the
 * module for the view and throws a NullPointerException carrying the quoted message if the module
 * returns null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FHasDownContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FHasDownModule_ProvideFHasDownViewFactory implements Factory<FHasDownContract.View> {
  private final FHasDownModule module;

  public FHasDownModule_ProvideFHasDownViewFactory(FHasDownModule module) {
    this.module = module;
  }

  @Override
  public FHasDownContract.View get() {
    // Nothing is cached here, so every call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideFHasDownView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FHasDownContract.View> create(FHasDownModule module) {
    return new FHasDownModule_ProvideFHasDownViewFactory(module);
  }

  public static FHasDownContract.View proxyProvideFHasDownView(FHasDownModule instance) {
    return instance.provideFHasDownView();
  }
}
