/*
 * Supplies NotePdfContract.View by returning whatever the held NotePdfModule's provideNotePdfView
 * gives on each get(). The static create() wraps a module, and the proxy reads the view with no
 * null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NotePdfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotePdfModule_ProvideNotePdfViewFactory implements Factory<NotePdfContract.View> {
  private final NotePdfModule module;

  public NotePdfModule_ProvideNotePdfViewFactory(NotePdfModule module) {
    this.module = module;
  }

  @Override
  public NotePdfContract.View get() {
    // Throws NullPointerException here if the module returns a null view.
    return Preconditions.checkNotNull(
        module.provideNotePdfView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotePdfContract.View> create(NotePdfModule module) {
    return new NotePdfModule_ProvideNotePdfViewFactory(module);
  }

  /** Proxies {@link NotePdfModule#provideNotePdfView()}. */
  public static NotePdfContract.View proxyProvideNotePdfView(NotePdfModule instance) {
    return instance.provideNotePdfView();
  }
}
