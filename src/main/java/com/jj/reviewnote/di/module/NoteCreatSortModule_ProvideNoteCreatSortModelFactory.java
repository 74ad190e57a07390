/*
 * Lets a Dagger component obtain NoteCreatSortContract.Model: get() draws a NoteCreatSortModel
 * from modelProvider, sends it through NoteCreatSortModule.provideNoteCreatSortModel and returns
 * the result after a null check. create pairs a module and a provider in a new factory. The static
 * proxy runs the module method on a caller-given model and does not check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;
import com.jj.reviewnote.mvp.model.note.NoteCreatSortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteCreatSortModule_ProvideNoteCreatSortModelFactory implements Factory<NoteCreatSortContract.Model> {
  private final NoteCreatSortModule module;

  private final Provider<NoteCreatSortModel> modelProvider;

  public NoteCreatSortModule_ProvideNoteCreatSortModelFactory(NoteCreatSortModule module,
      Provider<NoteCreatSortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteCreatSortContract.Model get() {
    // The module method returns its argument unchanged, so the outcome is exactly modelProvider's
    // value for this call. A NullPointerException with this message means that provider gave null.
    return Preconditions.checkNotNull(
        module.provideNoteCreatSortModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteCreatSortContract.Model> create(NoteCreatSortModule module,
      Provider<NoteCreatSortModel> modelProvider) {
    return new NoteCreatSortModule_ProvideNoteCreatSortModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteCreatSortModule#provideNoteCreatSortModel(NoteCreatSortModel)}. */
  public static NoteCreatSortContract.Model proxyProvideNoteCreatSortModel(NoteCreatSortModule instance,
      NoteCreatSortModel model) {
    return instance.provideNoteCreatSortModel(model);
  }
}
