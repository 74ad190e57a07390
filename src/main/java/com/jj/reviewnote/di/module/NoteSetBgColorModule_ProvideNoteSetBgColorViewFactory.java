/*
 * Supplies NoteSetBgColorContract.View by asking the held NoteSetBgColorModule for its view on
 * each get(). create() wraps a module, and the static proxy returns the view without the null
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteSetBgColorModule_ProvideNoteSetBgColorViewFactory
    implements Factory<NoteSetBgColorContract.View> {
  /**
   * The only state; every get() reads through it.
   */
  private final NoteSetBgColorModule module;

  public NoteSetBgColorModule_ProvideNoteSetBgColorViewFactory(NoteSetBgColorModule module) {
    this.module = module;
  }

  @Override
  public NoteSetBgColorContract.View get() {
    // If provideNoteSetBgColorView returns null, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideNoteSetBgColorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteSetBgColorContract.View> create(NoteSetBgColorModule module) {
    return new NoteSetBgColorModule_ProvideNoteSetBgColorViewFactory(module);
  }

  /** Proxies {@link NoteSetBgColorModule#provideNoteSetBgColorView()}. */
  public static NoteSetBgColorContract.View proxyProvideNoteSetBgColorView(
      NoteSetBgColorModule instance) {
    return instance.provideNoteSetBgColorView();
  }
}
