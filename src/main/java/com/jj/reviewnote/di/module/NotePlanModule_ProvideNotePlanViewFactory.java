/*
 * Supplies NotePlanContract.View by returning the held NotePlanModule's view on every get().
 * create() wraps a module, and the proxy returns the view without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NotePlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotePlanModule_ProvideNotePlanViewFactory
    implements Factory<NotePlanContract.View> {
  private final NotePlanModule module;

  public NotePlanModule_ProvideNotePlanViewFactory(NotePlanModule module) {
    this.module = module;
  }

  @Override
  public NotePlanContract.View get() {
    // If the module holds a null view, this call throws NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideNotePlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotePlanContract.View> create(NotePlanModule module) {
    return new NotePlanModule_ProvideNotePlanViewFactory(module);
  }

  /** Proxies {@link NotePlanModule#provideNotePlanView()}. */
  public static NotePlanContract.View proxyProvideNotePlanView(NotePlanModule instance) {
    return instance.provideNotePlanView();
  }
}
