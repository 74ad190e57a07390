/*
 * Gives Dagger the SetCheckOutContract.View held by a SetCheckOutModule, looking it up again on
 * every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetCheckOutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetCheckOutModule_ProvideSetCheckOutViewFactory implements Factory<SetCheckOutContract.View> {
  private final SetCheckOutModule module;

  public SetCheckOutModule_ProvideSetCheckOutViewFactory(SetCheckOutModule module) {
    this.module = module;
  }

  @Override
  public SetCheckOutContract.View get() {
    // If the module's view field is null, this throws NullPointerException at injection time
    // rather than letting the consumer hit it later.
    return Preconditions.checkNotNull(
        module.provideSetCheckOutView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetCheckOutContract.View> create(SetCheckOutModule module) {
    return new SetCheckOutModule_ProvideSetCheckOutViewFactory(module);
  }

  /** Proxies {@link SetCheckOutModule#provideSetCheckOutView()}. */
  public static SetCheckOutContract.View proxyProvideSetCheckOutView(SetCheckOutModule instance) {
    // Bypasses the null check done in get().
    return instance.provideSetCheckOutView();
  }
}
