/*
 * Hands Dagger the SetAddUserContract.View by asking the held SetAddUserModule for it each time
 * get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetAddUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetAddUserModule_ProvideSetAddUserViewFactory implements Factory<SetAddUserContract.View> {
  private final SetAddUserModule module;

  public SetAddUserModule_ProvideSetAddUserViewFactory(SetAddUserModule module) {
    this.module = module;
  }

  @Override
  public SetAddUserContract.View get() {
    // A null View from the module fails here with NullPointerException instead of reaching the
    // object that asked for it.
    return Preconditions.checkNotNull(
        module.provideSetAddUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetAddUserContract.View> create(SetAddUserModule module) {
    return new SetAddUserModule_ProvideSetAddUserViewFactory(module);
  }

  /** Proxies {@link SetAddUserModule#provideSetAddUserView()}. */
  public static SetAddUserContract.View proxyProvideSetAddUserView(SetAddUserModule instance) {
    // Skips the null check that get() applies.
    return instance.provideSetAddUserView();
  }
}
