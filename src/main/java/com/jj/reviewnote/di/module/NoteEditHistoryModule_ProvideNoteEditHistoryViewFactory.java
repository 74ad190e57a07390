/*
 * Produces NoteEditHistoryContract.View: get reads the view from the module's
 * provideNoteEditHistoryView and rejects null, create wraps a module instance, and the static
 * proxy calls the provides method without that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteEditHistoryModule_ProvideNoteEditHistoryViewFactory implements Factory<NoteEditHistoryContract.View> {
  private final NoteEditHistoryModule module;

  public NoteEditHistoryModule_ProvideNoteEditHistoryViewFactory(NoteEditHistoryModule module) {
    this.module = module;
  }

  @Override
  public NoteEditHistoryContract.View get() {
    // A module built around a null view makes every get throw here.
    return Preconditions.checkNotNull(
        module.provideNoteEditHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteEditHistoryContract.View> create(NoteEditHistoryModule module) {
    return new NoteEditHistoryModule_ProvideNoteEditHistoryViewFactory(module);
  }

  /** Proxies {@link NoteEditHistoryModule#provideNoteEditHistoryView()}. */
  public static NoteEditHistoryContract.View proxyProvideNoteEditHistoryView(
      NoteEditHistoryModule instance) {
    // Passes back whatever the module holds, null included.
    return instance.provideNoteEditHistoryView();
  }
}
