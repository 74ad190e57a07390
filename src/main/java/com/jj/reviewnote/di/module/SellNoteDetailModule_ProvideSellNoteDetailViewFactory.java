/*
 * Supplies SellNoteDetailContract.View from SellNoteDetailModule.provideSellNoteDetailView, which
 * returns the view stored by the module's constructor. get() calls it each time and rejects null;
 * the static proxy calls it with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellNoteDetailModule_ProvideSellNoteDetailViewFactory implements Factory<SellNoteDetailContract.View> {
  private final SellNoteDetailModule module;

  public SellNoteDetailModule_ProvideSellNoteDetailViewFactory(SellNoteDetailModule module) {
    this.module = module;
  }

  @Override
  public SellNoteDetailContract.View get() {
    // Fails fast if the module was created with a null view, rather than letting a presenter
    // receive null.
    return Preconditions.checkNotNull(module.provideSellNoteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellNoteDetailContract.View> create(SellNoteDetailModule module) {
    return new SellNoteDetailModule_ProvideSellNoteDetailViewFactory(module);
  }

  public static SellNoteDetailContract.View proxyProvideSellNoteDetailView(
      SellNoteDetailModule instance) {
    return instance.provideSellNoteDetailView();
  }
}
