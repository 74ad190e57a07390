/*
 * Gives Dagger the SetExcelContract.View from a SetExcelModule, asking the module again on each
 * get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetExcelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetExcelModule_ProvideSetExcelViewFactory implements Factory<SetExcelContract.View> {
  private final SetExcelModule module;

  public SetExcelModule_ProvideSetExcelViewFactory(SetExcelModule module) {
    this.module = module;
  }

  @Override
  public SetExcelContract.View get() {
    // A null view stored in the module becomes a NullPointerException here, during injection.
    return Preconditions.checkNotNull(
        module.provideSetExcelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetExcelContract.View> create(SetExcelModule module) {
    return new SetExcelModule_ProvideSetExcelViewFactory(module);
  }

  /** Proxies {@link SetExcelModule#provideSetExcelView()}. */
  public static SetExcelContract.View proxyProvideSetExcelView(SetExcelModule instance) {
    // Skips the null check that get() performs.
    return instance.provideSetExcelView();
  }
}
