/*
 * Supplies the UpdateHistoryContract.View binding. get() calls the module's
 * provideUpdateHistoryView, which takes no arguments, so the module must already hold or build the
 * view itself. create() wraps a module in a factory, and the static proxy calls the module without
 * the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateHistoryModule_ProvideUpdateHistoryViewFactory implements Factory<UpdateHistoryContract.View> {
  private final UpdateHistoryModule module;

  public UpdateHistoryModule_ProvideUpdateHistoryViewFactory(UpdateHistoryModule module) {
    this.module = module;
  }

  @Override
  public UpdateHistoryContract.View get() {
    // A null view from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideUpdateHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateHistoryContract.View> create(UpdateHistoryModule module) {
    return new UpdateHistoryModule_ProvideUpdateHistoryViewFactory(module);
  }

  public static UpdateHistoryContract.View proxyProvideUpdateHistoryView(UpdateHistoryModule instance) {
    return instance.provideUpdateHistoryView();
  }
}
