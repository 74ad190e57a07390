/*
 * Wraps NoteCreatSortModule.provideNoteCreatSortView as a Dagger Factory: get() returns the view
 * held by the module and throws a NullPointerException with the message below if it is null.
 * create wraps a module, and the static proxy returns the view with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteCreatSortModule_ProvideNoteCreatSortViewFactory implements Factory<NoteCreatSortContract.View> {
  private final NoteCreatSortModule module;

  public NoteCreatSortModule_ProvideNoteCreatSortViewFactory(NoteCreatSortModule module) {
    this.module = module;
  }

  @Override
  public NoteCreatSortContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNoteCreatSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; the view is read each time get() runs.
   */
  public static Factory<NoteCreatSortContract.View> create(NoteCreatSortModule module) {
    return new NoteCreatSortModule_ProvideNoteCreatSortViewFactory(module);
  }

  /** Proxies {@link NoteCreatSortModule#provideNoteCreatSortView()}. */
  public static NoteCreatSortContract.View proxyProvideNoteCreatSortView(NoteCreatSortModule instance) {
    return instance.provideNoteCreatSortView();
  }
}
