/*
 * Supplies NoteDetailNewContract.View: get returns the module's provideNoteDetailNewView result
 * after a null check, create wraps a module, and the static proxy calls the provides method
 * directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailNewModule_ProvideNoteDetailNewViewFactory implements Factory<NoteDetailNewContract.View> {
  private final NoteDetailNewModule module;

  public NoteDetailNewModule_ProvideNoteDetailNewViewFactory(NoteDetailNewModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailNewContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the given message
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideNoteDetailNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailNewContract.View> create(NoteDetailNewModule module) {
    return new NoteDetailNewModule_ProvideNoteDetailNewViewFactory(module);
  }

  /** Proxies {@link NoteDetailNewModule#provideNoteDetailNewView()}. */
  public static NoteDetailNewContract.View proxyProvideNoteDetailNewView(
      NoteDetailNewModule instance) {
    return instance.provideNoteDetailNewView();
  }
}
