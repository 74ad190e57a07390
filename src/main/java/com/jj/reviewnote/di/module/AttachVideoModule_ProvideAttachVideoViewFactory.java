/*
 * Provides AttachVideoContract.View to Dagger from AttachVideoModule's stored view, checking it
 * for null each time get() is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachVideoModule_ProvideAttachVideoViewFactory implements Factory<AttachVideoContract.View> {
  private final AttachVideoModule module;

  public AttachVideoModule_ProvideAttachVideoViewFactory(AttachVideoModule module) {
    this.module = module;
  }

  @Override
  public AttachVideoContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideAttachVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachVideoContract.View> create(AttachVideoModule module) {
    return new AttachVideoModule_ProvideAttachVideoViewFactory(module);
  }

  /** Proxies {@link AttachVideoModule#provideAttachVideoView()}. */
  public static AttachVideoContract.View proxyProvideAttachVideoView(AttachVideoModule instance) {
    // Returns the module's view as is, null included, without any check.
    return instance.provideAttachVideoView();
  }
}
