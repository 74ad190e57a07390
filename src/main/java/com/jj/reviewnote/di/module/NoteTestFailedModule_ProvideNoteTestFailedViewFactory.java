package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link NoteTestFailedContract.View}
 * by calling the module's {@code @Provides} method {@link NoteTestFailedModule#provideNoteTestFailedView()}.
 */
public final class NoteTestFailedModule_ProvideNoteTestFailedViewFactory implements Factory<NoteTestFailedContract.View> {
  /**
   * Source of the view returned by get().
   */
  private final NoteTestFailedModule module;

  public NoteTestFailedModule_ProvideNoteTestFailedViewFactory(NoteTestFailedModule module) {
    this.module = module;
  }

  /**
   * Returns the module's stored view with no caching here.
   */
  @Override
  public NoteTestFailedContract.View get() {
    // A null view held by the module causes a failure with this message.
    return Preconditions.checkNotNull(module.provideNoteTestFailedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTestFailedContract.View> create(NoteTestFailedModule module) {
    return new NoteTestFailedModule_ProvideNoteTestFailedViewFactory(module);
  }

  /**
   * This method simply returns the module's {@code view}
   */
  public static NoteTestFailedContract.View proxyProvideNoteTestFailedView(NoteTestFailedModule instance) {
    // Does not apply get()'s null check.
    return instance.provideNoteTestFailedView();
  }
}
