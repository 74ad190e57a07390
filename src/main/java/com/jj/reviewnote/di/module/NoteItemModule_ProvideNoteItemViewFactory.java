/*
 * Supplies NoteItemContract.View: get returns the module's provideNoteItemView result after a null
 * check, create wraps a module, and the static proxy calls the provides method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteItemModule_ProvideNoteItemViewFactory implements Factory<NoteItemContract.View> {
  private final NoteItemModule module;

  public NoteItemModule_ProvideNoteItemViewFactory(NoteItemModule module) {
    this.module = module;
  }

  @Override
  public NoteItemContract.View get() {
    // A null view from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNoteItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteItemContract.View> create(NoteItemModule module) {
    return new NoteItemModule_ProvideNoteItemViewFactory(module);
  }

  /** Proxies {@link NoteItemModule#provideNoteItemView()}. */
  public static NoteItemContract.View proxyProvideNoteItemView(NoteItemModule instance) {
    // Returns null unchecked if the module holds no view.
    return instance.provideNoteItemView();
  }
}
