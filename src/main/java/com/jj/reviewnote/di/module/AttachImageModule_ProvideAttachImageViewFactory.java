/*
 * Exposes AttachImageModule.provideAttachImageView through Dagger's Factory interface; get
 * forwards to the wrapped module each time and returns the view it holds.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachImageModule_ProvideAttachImageViewFactory implements Factory<AttachImageContract.View> {
  private final AttachImageModule module;

  public AttachImageModule_ProvideAttachImageViewFactory(AttachImageModule module) {
    this.module = module;
  }

  @Override
  public AttachImageContract.View get() {
    // Throws a NullPointerException carrying this message when the module holds a null view,
    // stopping the injection at this point.
    return Preconditions.checkNotNull(
        module.provideAttachImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachImageContract.View> create(AttachImageModule module) {
    return new AttachImageModule_ProvideAttachImageViewFactory(module);
  }

  /** Proxies {@link AttachImageModule#provideAttachImageView()}. */
  public static AttachImageContract.View proxyProvideAttachImageView(AttachImageModule instance) {
    return instance.provideAttachImageView();
  }
}
