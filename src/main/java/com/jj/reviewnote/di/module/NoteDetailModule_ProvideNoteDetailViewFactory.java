/*
 * Exposes NoteDetailModule.provideNoteDetailView as a Dagger Factory: get() returns the module's
 * stored view or throws a NullPointerException with the message below if it is null. create wraps
 * a module, and the static proxy returns the view unchecked.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailModule_ProvideNoteDetailViewFactory implements Factory<NoteDetailContract.View> {
  private final NoteDetailModule module;

  public NoteDetailModule_ProvideNoteDetailViewFactory(NoteDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNoteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory only; the view is not read until get().
   */
  public static Factory<NoteDetailContract.View> create(NoteDetailModule module) {
    return new NoteDetailModule_ProvideNoteDetailViewFactory(module);
  }

  /** Proxies {@link NoteDetailModule#provideNoteDetailView()}. */
  public static NoteDetailContract.View proxyProvideNoteDetailView(NoteDetailModule instance) {
    return instance.provideNoteDetailView();
  }
}
