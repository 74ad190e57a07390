/*
 * Adapts AttachLastModule.provideAttachLastView to Dagger's Factory; create wraps one module and
 * get returns the view that module was constructed with, asking again on each call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachLastContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachLastModule_ProvideAttachLastViewFactory implements Factory<AttachLastContract.View> {
  private final AttachLastModule module;

  public AttachLastModule_ProvideAttachLastViewFactory(AttachLastModule module) {
    this.module = module;
  }

  @Override
  public AttachLastContract.View get() {
    // If the module holds a null view this throws a NullPointerException with its message, rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideAttachLastView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachLastContract.View> create(AttachLastModule module) {
    return new AttachLastModule_ProvideAttachLastViewFactory(module);
  }

  /** Proxies {@link AttachLastModule#provideAttachLastView()}. */
  public static AttachLastContract.View proxyProvideAttachLastView(AttachLastModule instance) {
    return instance.provideAttachLastView();
  }
}
