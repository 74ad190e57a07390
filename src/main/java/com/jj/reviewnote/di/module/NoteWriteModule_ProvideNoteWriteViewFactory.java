package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link NoteWriteContract.View}
 * by calling the module's {@code @Provides} method {@link NoteWriteModule#provideNoteWriteView()}.
 */
public final class NoteWriteModule_ProvideNoteWriteViewFactory implements Factory<NoteWriteContract.View> {
  /**
   * get() returns the view stored in this module.
   */
  private final NoteWriteModule module;

  public NoteWriteModule_ProvideNoteWriteViewFactory(NoteWriteModule module) {
    this.module = module;
  }

  /**
   * No caching in this factory; the module's view is read each time.
   */
  @Override
  public NoteWriteContract.View get() {
    // A null view makes this fail with this message.
    return Preconditions.checkNotNull(module.provideNoteWriteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteWriteContract.View> create(NoteWriteModule module) {
    return new NoteWriteModule_ProvideNoteWriteViewFactory(module);
  }

  /**
   * This method simply returns the module's {@code view}
   */
  public static NoteWriteContract.View proxyProvideNoteWriteView(NoteWriteModule instance) {
    // Returns without the null check used in get().
    return instance.provideNoteWriteView();
  }
}
