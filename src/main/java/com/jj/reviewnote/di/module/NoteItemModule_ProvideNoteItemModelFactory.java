/*
 * Supplies NoteItemContract.Model: get pulls a NoteItemModel from modelProvider, passes it to the
 * module's provideNoteItemModel and rejects null. create builds the factory, and the static proxy
 * runs the provides method on a model the caller already has.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteItemContract;
import com.jj.reviewnote.mvp.model.note.NoteItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteItemModule_ProvideNoteItemModelFactory implements Factory<NoteItemContract.Model> {
  private final NoteItemModule module;

  /**
   * Asked on each get, since this factory caches nothing itself.
   */
  private final Provider<NoteItemModel> modelProvider;

  public NoteItemModule_ProvideNoteItemModelFactory(NoteItemModule module,
      Provider<NoteItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteItemContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNoteItemModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteItemContract.Model> create(NoteItemModule module,
      Provider<NoteItemModel> modelProvider) {
    return new NoteItemModule_ProvideNoteItemModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteItemModule#provideNoteItemModel(NoteItemModel)}. */
  public static NoteItemContract.Model proxyProvideNoteItemModel(NoteItemModule instance,
      NoteItemModel model) {
    // No null check, unlike get.
    return instance.provideNoteItemModel(model);
  }
}
