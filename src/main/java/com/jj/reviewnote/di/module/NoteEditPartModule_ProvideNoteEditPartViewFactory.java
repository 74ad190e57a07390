/*
 * Provides NoteEditPartContract.View: get returns the module's provideNoteEditPartView result
 * after a null check, create wraps a module, and the static proxy calls the provides method
 * directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteEditPartModule_ProvideNoteEditPartViewFactory implements Factory<NoteEditPartContract.View> {
  private final NoteEditPartModule module;

  public NoteEditPartModule_ProvideNoteEditPartViewFactory(NoteEditPartModule module) {
    this.module = module;
  }

  @Override
  public NoteEditPartContract.View get() {
    // checkNotNull turns a null view into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNoteEditPartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteEditPartContract.View> create(NoteEditPartModule module) {
    return new NoteEditPartModule_ProvideNoteEditPartViewFactory(module);
  }

  /** Proxies {@link NoteEditPartModule#provideNoteEditPartView()}. */
  public static NoteEditPartContract.View proxyProvideNoteEditPartView(
      NoteEditPartModule instance) {
    // Returns the module's view with no null check.
    return instance.provideNoteEditPartView();
  }
}
