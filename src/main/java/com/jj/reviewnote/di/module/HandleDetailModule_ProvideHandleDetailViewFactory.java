/*
 * Returns the view held by the module on each get() call, and throws a NullPointerException with
 * the given message if the module was built with a null view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HandleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandleDetailModule_ProvideHandleDetailViewFactory
    implements Factory<HandleDetailContract.View> {
  private final HandleDetailModule module;

  public HandleDetailModule_ProvideHandleDetailViewFactory(HandleDetailModule module) {
    this.module = module;
  }

  @Override
  public HandleDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHandleDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module.
   */
  public static Factory<HandleDetailContract.View> create(HandleDetailModule module) {
    return new HandleDetailModule_ProvideHandleDetailViewFactory(module);
  }

  /** Proxies {@link HandleDetailModule#provideHandleDetailView()}. */
  public static HandleDetailContract.View proxyProvideHandleDetailView(HandleDetailModule instance) {
    // Returns the module's view as is, so a null view passes through here unchecked.
    return instance.provideHandleDetailView();
  }
}
