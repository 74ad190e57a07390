package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link NoteTagSettingContract.View}
 * by calling the module's {@code @Provides} method {@link NoteTagSettingModule#provideNoteTagSettingView()}.
 */
public final class NoteTagSettingModule_ProvideNoteTagSettingViewFactory implements Factory<NoteTagSettingContract.View> {
  /**
   * get() reads the view from this module each time it is called.
   */
  private final NoteTagSettingModule module;

  public NoteTagSettingModule_ProvideNoteTagSettingViewFactory(NoteTagSettingModule module) {
    this.module = module;
  }

  /**
   * The result is exactly the module's stored view; this factory keeps no copy.
   */
  @Override
  public NoteTagSettingContract.View get() {
    // Throws with this message if the module holds a null view.
    return Preconditions.checkNotNull(module.provideNoteTagSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTagSettingContract.View> create(NoteTagSettingModule module) {
    return new NoteTagSettingModule_ProvideNoteTagSettingViewFactory(module);
  }

  /**
   * This method simply returns the module's {@code view}
   */
  public static NoteTagSettingContract.View proxyProvideNoteTagSettingView(NoteTagSettingModule instance) {
    // Bypasses the null check applied by get().
    return instance.provideNoteTagSettingView();
  }
}
