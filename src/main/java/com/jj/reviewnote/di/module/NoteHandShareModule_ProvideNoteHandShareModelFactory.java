/*
 * Creates NoteHandShareContract.Model for Dagger: get asks modelProvider for a NoteHandShareModel,
 * runs it through the module's provideNoteHandShareModel and fails if the result is null. create
 * builds the factory, and the static proxy calls the provides method on a model the caller passes
 * in.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteHandShareContract;
import com.jj.reviewnote.mvp.model.note.NoteHandShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteHandShareModule_ProvideNoteHandShareModelFactory implements Factory<NoteHandShareContract.Model> {
  private final NoteHandShareModule module;

  /**
   * Read on every get call. Whether the model is reused depends on this provider.
   */
  private final Provider<NoteHandShareModel> modelProvider;

  public NoteHandShareModule_ProvideNoteHandShareModelFactory(NoteHandShareModule module,
      Provider<NoteHandShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteHandShareContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNoteHandShareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteHandShareContract.Model> create(NoteHandShareModule module,
      Provider<NoteHandShareModel> modelProvider) {
    return new NoteHandShareModule_ProvideNoteHandShareModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteHandShareModule#provideNoteHandShareModel(NoteHandShareModel)}. */
  public static NoteHandShareContract.Model proxyProvideNoteHandShareModel(
      NoteHandShareModule instance, NoteHandShareModel model) {
    return instance.provideNoteHandShareModel(model);
  }
}
