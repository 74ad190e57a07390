/*
 * Provides AttachTextContract.View to Dagger by returning the view held by AttachTextModule,
 * rejecting null on each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachTextModule_ProvideAttachTextViewFactory implements Factory<AttachTextContract.View> {
  private final AttachTextModule module;

  public AttachTextModule_ProvideAttachTextViewFactory(AttachTextModule module) {
    this.module = module;
  }

  @Override
  public AttachTextContract.View get() {
    // With a module built from a null view, this throws NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideAttachTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachTextContract.View> create(AttachTextModule module) {
    // Only stores the module; the view is first asked for when get() runs.
    return new AttachTextModule_ProvideAttachTextViewFactory(module);
  }

  /** Proxies {@link AttachTextModule#provideAttachTextView()}. */
  public static AttachTextContract.View proxyProvideAttachTextView(AttachTextModule instance) {
    return instance.provideAttachTextView();
  }
}
