/*
 * Builds the NoteDetailMsgNewContract.View binding: get asks the module's
 * provideNoteDetailMsgNewView for the view and rejects null, create wraps one module instance, and
 * the static proxy calls the provides method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailMsgNewModule_ProvideNoteDetailMsgNewViewFactory implements Factory<NoteDetailMsgNewContract.View> {
  private final NoteDetailMsgNewModule module;

  public NoteDetailMsgNewModule_ProvideNoteDetailMsgNewViewFactory(
      NoteDetailMsgNewModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailMsgNewContract.View get() {
    // A null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNoteDetailMsgNewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailMsgNewContract.View> create(NoteDetailMsgNewModule module) {
    return new NoteDetailMsgNewModule_ProvideNoteDetailMsgNewViewFactory(module);
  }

  /** Proxies {@link NoteDetailMsgNewModule#provideNoteDetailMsgNewView()}. */
  public static NoteDetailMsgNewContract.View proxyProvideNoteDetailMsgNewView(
      NoteDetailMsgNewModule instance) {
    // Returns the module's value with no null check, unlike get.
    return instance.provideNoteDetailMsgNewView();
  }
}
