/*
 * Exposes NoteCreatHModule.provideNoteCreatHView as a Dagger Factory: get() returns the module's
 * stored view, throwing a NullPointerException with the message below if that view is null. create
 * wraps a module, and the static proxy returns the view unchecked.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteCreatHContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteCreatHModule_ProvideNoteCreatHViewFactory implements Factory<NoteCreatHContract.View> {
  private final NoteCreatHModule module;

  public NoteCreatHModule_ProvideNoteCreatHViewFactory(NoteCreatHModule module) {
    this.module = module;
  }

  @Override
  public NoteCreatHContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNoteCreatHView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory only; the module's view is not read until get().
   */
  public static Factory<NoteCreatHContract.View> create(NoteCreatHModule module) {
    return new NoteCreatHModule_ProvideNoteCreatHViewFactory(module);
  }

  /** Proxies {@link NoteCreatHModule#provideNoteCreatHView()}. */
  public static NoteCreatHContract.View proxyProvideNoteCreatHView(NoteCreatHModule instance) {
    return instance.provideNoteCreatHView();
  }
}
