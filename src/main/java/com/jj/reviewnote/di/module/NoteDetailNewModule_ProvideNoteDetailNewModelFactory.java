/*
 * Supplies NoteDetailNewContract.Model to Dagger: each get fetches a NoteDetailNewModel from
 * modelProvider, routes it through the module's provideNoteDetailNewModel and fails on a null
 * result. create builds the factory, and the static proxy calls the provides method with a
 * caller-supplied model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;
import com.jj.reviewnote.mvp.model.note.NoteDetailNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailNewModule_ProvideNoteDetailNewModelFactory implements Factory<NoteDetailNewContract.Model> {
  private final NoteDetailNewModule module;

  /**
   * Asked on every get call, so any reuse of the model comes from this provider and not from the
   * factory.
   */
  private final Provider<NoteDetailNewModel> modelProvider;

  public NoteDetailNewModule_ProvideNoteDetailNewModelFactory(NoteDetailNewModule module,
      Provider<NoteDetailNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailNewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNoteDetailNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailNewContract.Model> create(NoteDetailNewModule module,
      Provider<NoteDetailNewModel> modelProvider) {
    return new NoteDetailNewModule_ProvideNoteDetailNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteDetailNewModule#provideNoteDetailNewModel(NoteDetailNewModel)}. */
  public static NoteDetailNewContract.Model proxyProvideNoteDetailNewModel(
      NoteDetailNewModule instance, NoteDetailNewModel model) {
    // No null check here, unlike get.
    return instance.provideNoteDetailNewModel(model);
  }
}
