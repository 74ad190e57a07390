/*
 * Wraps AttachFileModule.provideAttachFileView in Dagger's Factory interface: create binds one
 * module, and each get asks that module for its stored view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachFileModule_ProvideAttachFileViewFactory implements Factory<AttachFileContract.View> {
  private final AttachFileModule module;

  public AttachFileModule_ProvideAttachFileViewFactory(AttachFileModule module) {
    this.module = module;
  }

  @Override
  public AttachFileContract.View get() {
    // checkNotNull throws with this message if the module was built with a null view, so the error
    // appears at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideAttachFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachFileContract.View> create(AttachFileModule module) {
    return new AttachFileModule_ProvideAttachFileViewFactory(module);
  }

  /** Proxies {@link AttachFileModule#provideAttachFileView()}. */
  public static AttachFileContract.View proxyProvideAttachFileView(AttachFileModule instance) {
    return instance.provideAttachFileView();
  }
}
