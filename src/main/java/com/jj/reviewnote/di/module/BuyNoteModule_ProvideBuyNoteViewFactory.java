/*
 * Provides BuyNoteContract.View to Dagger by returning the view held by BuyNoteModule, rejecting
 * null on each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyNoteModule_ProvideBuyNoteViewFactory implements Factory<BuyNoteContract.View> {
  private final BuyNoteModule module;

  public BuyNoteModule_ProvideBuyNoteViewFactory(BuyNoteModule module) {
    this.module = module;
  }

  @Override
  public BuyNoteContract.View get() {
    // A null view in the module turns into NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBuyNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyNoteContract.View> create(BuyNoteModule module) {
    return new BuyNoteModule_ProvideBuyNoteViewFactory(module);
  }

  /** Proxies {@link BuyNoteModule#provideBuyNoteView()}. */
  public static BuyNoteContract.View proxyProvideBuyNoteView(BuyNoteModule instance) {
    // Returns the module's view unchecked, so null passes through.
    return instance.provideBuyNoteView();
  }
}
