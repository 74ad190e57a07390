/*
 * Supplies the note-writing model binding. get() pulls a concrete model from the provider, lets
 * the module return it as the contract interface, and refuses a null result. create() builds the
 * factory, and the static proxy performs the module call alone.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteWriteContract;
import com.jj.reviewnote.mvp.model.note.NoteWriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link NoteWriteContract.Model}
 * by calling the module's {@code @Provides} method {@link NoteWriteModule#provideNoteWriteModel(NoteWriteModel)}.
 */
public final class NoteWriteModule_ProvideNoteWriteModelFactory implements Factory<NoteWriteContract.Model> {
  private final NoteWriteModule module;

  private final Provider<NoteWriteModel> modelProvider;

  public NoteWriteModule_ProvideNoteWriteModelFactory(NoteWriteModule module,
      Provider<NoteWriteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteWriteContract.Model get() {
    // The message is attached to the NullPointerException thrown when the module returns null. The
    // provider is queried anew each time.
    return Preconditions.checkNotNull(module.provideNoteWriteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteWriteContract.Model> create(NoteWriteModule module,
      Provider<NoteWriteModel> modelProvider) {
    return new NoteWriteModule_ProvideNoteWriteModelFactory(module, modelProvider);
  }

  /**
   * This method simply returns the input {@code model}
   */
  public static NoteWriteContract.Model proxyProvideNoteWriteModel(NoteWriteModule instance,
      NoteWriteModel model) {
    return instance.provideNoteWriteModel(model);
  }
}
