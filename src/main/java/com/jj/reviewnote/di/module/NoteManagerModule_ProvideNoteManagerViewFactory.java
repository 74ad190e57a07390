/*
 * Supplies NoteManagerContract.View: get returns the module's provideNoteManagerView result and
 * rejects null, create wraps a module instance, and the static proxy skips that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteManagerModule_ProvideNoteManagerViewFactory implements Factory<NoteManagerContract.View> {
  private final NoteManagerModule module;

  public NoteManagerModule_ProvideNoteManagerViewFactory(NoteManagerModule module) {
    this.module = module;
  }

  @Override
  public NoteManagerContract.View get() {
    // If the module was built with a null view, each get throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNoteManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteManagerContract.View> create(NoteManagerModule module) {
    return new NoteManagerModule_ProvideNoteManagerViewFactory(module);
  }

  /** Proxies {@link NoteManagerModule#provideNoteManagerView()}. */
  public static NoteManagerContract.View proxyProvideNoteManagerView(NoteManagerModule instance) {
    // Null passes through unchecked.
    return instance.provideNoteManagerView();
  }
}
