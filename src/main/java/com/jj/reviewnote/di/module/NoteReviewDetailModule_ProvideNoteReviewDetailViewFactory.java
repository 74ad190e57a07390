/*
 * Supplies NoteReviewDetailContract.View by returning the held NoteReviewDetailModule's view on
 * each get(). create() wraps a module, and the static proxy reads the view directly, skipping the
 * null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteReviewDetailModule_ProvideNoteReviewDetailViewFactory
    implements Factory<NoteReviewDetailContract.View> {
  /**
   * The only state; each get() delegates to it.
   */
  private final NoteReviewDetailModule module;

  public NoteReviewDetailModule_ProvideNoteReviewDetailViewFactory(NoteReviewDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteReviewDetailContract.View get() {
    // A null view from the module surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNoteReviewDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteReviewDetailContract.View> create(NoteReviewDetailModule module) {
    return new NoteReviewDetailModule_ProvideNoteReviewDetailViewFactory(module);
  }

  /** Proxies {@link NoteReviewDetailModule#provideNoteReviewDetailView()}. */
  public static NoteReviewDetailContract.View proxyProvideNoteReviewDetailView(
      NoteReviewDetailModule instance) {
    return instance.provideNoteReviewDetailView();
  }
}
