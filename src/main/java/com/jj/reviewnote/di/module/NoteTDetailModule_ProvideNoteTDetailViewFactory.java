/*
 * Supplies NoteTDetailContract.View by returning the held NoteTDetailModule's view on every get().
 * create() wraps a module, and the static proxy reads the view without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteTDetailModule_ProvideNoteTDetailViewFactory
    implements Factory<NoteTDetailContract.View> {
  /**
   * The only state; each get() delegates to it.
   */
  private final NoteTDetailModule module;

  public NoteTDetailModule_ProvideNoteTDetailViewFactory(NoteTDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteTDetailContract.View get() {
    // Throws NullPointerException with the message below when the module returns a null view.
    return Preconditions.checkNotNull(
        module.provideNoteTDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTDetailContract.View> create(NoteTDetailModule module) {
    return new NoteTDetailModule_ProvideNoteTDetailViewFactory(module);
  }

  /** Proxies {@link NoteTDetailModule#provideNoteTDetailView()}. */
  public static NoteTDetailContract.View proxyProvideNoteTDetailView(NoteTDetailModule instance) {
    return instance.provideNoteTDetailView();
  }
}
