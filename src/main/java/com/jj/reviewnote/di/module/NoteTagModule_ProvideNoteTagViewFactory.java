package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link NoteTagContract.View}
 * by calling the module's {@code @Provides} method {@link NoteTagModule#provideNoteTagView()}.
 */
public final class NoteTagModule_ProvideNoteTagViewFactory implements Factory<NoteTagContract.View> {
  /**
   * Holds the module whose provideNoteTagView() result is returned by every get() call.
   */
  private final NoteTagModule module;

  public NoteTagModule_ProvideNoteTagViewFactory(NoteTagModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module returns; no caching is done in this factory itself.
   */
  @Override
  public NoteTagContract.View get() {
    // Fails with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideNoteTagView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTagContract.View> create(NoteTagModule module) {
    return new NoteTagModule_ProvideNoteTagViewFactory(module);
  }

  /**
   * Calls the {@code @Provides} method directly, without the null check.
   */
  public static NoteTagContract.View proxyProvideNoteTagView(NoteTagModule instance) {
    // Skips the null check that get() applies.
    return instance.provideNoteTagView();
  }
}
