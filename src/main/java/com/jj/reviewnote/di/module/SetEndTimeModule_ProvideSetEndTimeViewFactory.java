/*
 * Supplies Dagger with the SetEndTimeContract.View stored in a SetEndTimeModule, fetching it from
 * the module on every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetEndTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetEndTimeModule_ProvideSetEndTimeViewFactory implements Factory<SetEndTimeContract.View> {
  private final SetEndTimeModule module;

  public SetEndTimeModule_ProvideSetEndTimeViewFactory(SetEndTimeModule module) {
    this.module = module;
  }

  @Override
  public SetEndTimeContract.View get() {
    // A null view stored in the module surfaces here as NullPointerException, at injection time
    // rather than at first use.
    return Preconditions.checkNotNull(
        module.provideSetEndTimeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetEndTimeContract.View> create(SetEndTimeModule module) {
    return new SetEndTimeModule_ProvideSetEndTimeViewFactory(module);
  }

  /** Proxies {@link SetEndTimeModule#provideSetEndTimeView()}. */
  public static SetEndTimeContract.View proxyProvideSetEndTimeView(SetEndTimeModule instance) {
    // Unlike get(), this passes a null view through.
    return instance.provideSetEndTimeView();
  }
}
