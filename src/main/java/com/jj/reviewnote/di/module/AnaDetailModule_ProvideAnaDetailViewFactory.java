/*
 * Turns AnaDetailModule.provideAnaDetailView into a Dagger Factory; create binds one module and
 * get returns that module's stored view each time it is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnaDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnaDetailModule_ProvideAnaDetailViewFactory implements Factory<AnaDetailContract.View> {
  private final AnaDetailModule module;

  public AnaDetailModule_ProvideAnaDetailViewFactory(AnaDetailModule module) {
    this.module = module;
  }

  @Override
  public AnaDetailContract.View get() {
    // checkNotNull throws with this message when the module holds a null view, so a module built
    // with null fails on first injection.
    return Preconditions.checkNotNull(
        module.provideAnaDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnaDetailContract.View> create(AnaDetailModule module) {
    return new AnaDetailModule_ProvideAnaDetailViewFactory(module);
  }

  /** Proxies {@link AnaDetailModule#provideAnaDetailView()}. */
  public static AnaDetailContract.View proxyProvideAnaDetailView(AnaDetailModule instance) {
    return instance.provideAnaDetailView();
  }
}
