/*
 * Supplies NoteMusicContract.View by asking the held NoteMusicModule for its view on every get();
 * it needs no other dependency. create() wraps a module, and the static proxy returns the module's
 * view without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteMusicModule_ProvideNoteMusicViewFactory
    implements Factory<NoteMusicContract.View> {
  private final NoteMusicModule module;

  public NoteMusicModule_ProvideNoteMusicViewFactory(NoteMusicModule module) {
    this.module = module;
  }

  @Override
  public NoteMusicContract.View get() {
    // A null view from provideNoteMusicView makes this throw NullPointerException rather than
    // return null.
    return Preconditions.checkNotNull(
        module.provideNoteMusicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteMusicContract.View> create(NoteMusicModule module) {
    return new NoteMusicModule_ProvideNoteMusicViewFactory(module);
  }

  /** Proxies {@link NoteMusicModule#provideNoteMusicView()}. */
  public static NoteMusicContract.View proxyProvideNoteMusicView(NoteMusicModule instance) {
    return instance.provideNoteMusicView();
  }
}
