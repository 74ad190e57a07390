/*
 * Creates NoteHandShareContract.View: get returns the module's provideNoteHandShareView result and
 * rejects null, create wraps a module instance, and the static proxy calls the provides method
 * without checking.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteHandShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteHandShareModule_ProvideNoteHandShareViewFactory implements Factory<NoteHandShareContract.View> {
  private final NoteHandShareModule module;

  public NoteHandShareModule_ProvideNoteHandShareViewFactory(NoteHandShareModule module) {
    this.module = module;
  }

  @Override
  public NoteHandShareContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException on every get.
    return Preconditions.checkNotNull(
        module.provideNoteHandShareView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteHandShareContract.View> create(NoteHandShareModule module) {
    return new NoteHandShareModule_ProvideNoteHandShareViewFactory(module);
  }

  /** Proxies {@link NoteHandShareModule#provideNoteHandShareView()}. */
  public static NoteHandShareContract.View proxyProvideNoteHandShareView(
      NoteHandShareModule instance) {
    // Null passes straight through here.
    return instance.provideNoteHandShareView();
  }
}
