/*
 * Supplies Dagger with the SetMyShareContract.View stored in a SetMyShareModule, reading it from
 * the module on each get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetMyShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetMyShareModule_ProvideSetMyShareViewFactory implements Factory<SetMyShareContract.View> {
  private final SetMyShareModule module;

  public SetMyShareModule_ProvideSetMyShareViewFactory(SetMyShareModule module) {
    this.module = module;
  }

  @Override
  public SetMyShareContract.View get() {
    // A null view held by the module turns into NullPointerException here, during injection.
    return Preconditions.checkNotNull(
        module.provideSetMyShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetMyShareContract.View> create(SetMyShareModule module) {
    return new SetMyShareModule_ProvideSetMyShareViewFactory(module);
  }

  /** Proxies {@link SetMyShareModule#provideSetMyShareView()}. */
  public static SetMyShareContract.View proxyProvideSetMyShareView(SetMyShareModule instance) {
    // Skips the null check that get() applies.
    return instance.provideSetMyShareView();
  }
}
