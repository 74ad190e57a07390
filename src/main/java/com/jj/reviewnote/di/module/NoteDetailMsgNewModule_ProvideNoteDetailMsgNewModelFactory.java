/*
 * Builds the NoteDetailMsgNewContract.Model binding for Dagger: get pulls a NoteDetailMsgNewModel
 * from modelProvider, hands it to the module's provideNoteDetailMsgNewModel, and refuses a null
 * result. create pairs a module with a provider, and the static proxy runs the same provides
 * method on a model the caller already holds.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;
import com.jj.reviewnote.mvp.model.note.NoteDetailMsgNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailMsgNewModule_ProvideNoteDetailMsgNewModelFactory implements Factory<NoteDetailMsgNewContract.Model> {
  private final NoteDetailMsgNewModule module;

  /**
   * Queried once per get call, since this factory keeps no instance of its own.
   */
  private final Provider<NoteDetailMsgNewModel> modelProvider;

  public NoteDetailMsgNewModule_ProvideNoteDetailMsgNewModelFactory(NoteDetailMsgNewModule module,
      Provider<NoteDetailMsgNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailMsgNewContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideNoteDetailMsgNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailMsgNewContract.Model> create(NoteDetailMsgNewModule module,
      Provider<NoteDetailMsgNewModel> modelProvider) {
    return new NoteDetailMsgNewModule_ProvideNoteDetailMsgNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteDetailMsgNewModule#provideNoteDetailMsgNewModel(NoteDetailMsgNewModel)}. */
  public static NoteDetailMsgNewContract.Model proxyProvideNoteDetailMsgNewModel(
      NoteDetailMsgNewModule instance, NoteDetailMsgNewModel model) {
    return instance.provideNoteDetailMsgNewModel(model);
  }
}
