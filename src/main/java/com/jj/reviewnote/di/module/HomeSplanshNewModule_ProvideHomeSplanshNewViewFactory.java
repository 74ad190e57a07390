/*
 * Returns the view held by the module on each get() call, and throws a NullPointerException with
 * the given message when the module was built with a null view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSplanshNewModule_ProvideHomeSplanshNewViewFactory
    implements Factory<HomeSplanshNewContract.View> {
  private final HomeSplanshNewModule module;

  public HomeSplanshNewModule_ProvideHomeSplanshNewViewFactory(HomeSplanshNewModule module) {
    this.module = module;
  }

  @Override
  public HomeSplanshNewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeSplanshNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with this module.
   */
  public static Factory<HomeSplanshNewContract.View> create(HomeSplanshNewModule module) {
    return new HomeSplanshNewModule_ProvideHomeSplanshNewViewFactory(module);
  }

  /** Proxies {@link HomeSplanshNewModule#provideHomeSplanshNewView()}. */
  public static HomeSplanshNewContract.View proxyProvideHomeSplanshNewView(
      HomeSplanshNewModule instance) {
    // Calls the module directly, so a null view is not rejected here.
    return instance.provideHomeSplanshNewView();
  }
}
