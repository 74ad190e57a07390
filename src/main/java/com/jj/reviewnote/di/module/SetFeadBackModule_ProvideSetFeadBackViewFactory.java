/*
 * Provides Dagger with the SetFeadBackContract.View held by a SetFeadBackModule, re-reading it
 * from the module on every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetFeadBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetFeadBackModule_ProvideSetFeadBackViewFactory implements Factory<SetFeadBackContract.View> {
  private final SetFeadBackModule module;

  public SetFeadBackModule_ProvideSetFeadBackViewFactory(SetFeadBackModule module) {
    this.module = module;
  }

  @Override
  public SetFeadBackContract.View get() {
    // If the module holds a null view, this throws NullPointerException at injection rather than
    // leaving the consumer to hit it later.
    return Preconditions.checkNotNull(
        module.provideSetFeadBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetFeadBackContract.View> create(SetFeadBackModule module) {
    return new SetFeadBackModule_ProvideSetFeadBackViewFactory(module);
  }

  /** Proxies {@link SetFeadBackModule#provideSetFeadBackView()}. */
  public static SetFeadBackContract.View proxyProvideSetFeadBackView(SetFeadBackModule instance) {
    // Passes the module's view through without get()'s null check.
    return instance.provideSetFeadBackView();
  }
}
