/*
 * Hands Dagger the SetInviteDetailContract.View kept by a SetInviteDetailModule, asking the module
 * for it again each time get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetInviteDetailModule_ProvideSetInviteDetailViewFactory implements Factory<SetInviteDetailContract.View> {
  private final SetInviteDetailModule module;

  public SetInviteDetailModule_ProvideSetInviteDetailViewFactory(SetInviteDetailModule module) {
    this.module = module;
  }

  @Override
  public SetInviteDetailContract.View get() {
    // A null view in the module fails here with NullPointerException, so the problem shows at
    // injection instead of at the object that asked for it.
    return Preconditions.checkNotNull(
        module.provideSetInviteDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetInviteDetailContract.View> create(SetInviteDetailModule module) {
    return new SetInviteDetailModule_ProvideSetInviteDetailViewFactory(module);
  }

  /** Proxies {@link SetInviteDetailModule#provideSetInviteDetailView()}. */
  public static SetInviteDetailContract.View proxyProvideSetInviteDetailView(
      SetInviteDetailModule instance) {
    // Unlike get(), this returns the view without a null check.
    return instance.provideSetInviteDetailView();
  }
}
