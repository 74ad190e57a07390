/*
 * Supplies NoteManagerContract.Model: get fetches a NoteManagerModel from modelProvider, feeds it
 * to the module's provideNoteManagerModel and rejects a null result. create pairs module and
 * provider, and the static proxy calls the provides method with a model the caller supplies.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.model.NoteManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteManagerModule_ProvideNoteManagerModelFactory implements Factory<NoteManagerContract.Model> {
  private final NoteManagerModule module;

  /**
   * Called on every get, so model reuse, if any, comes from this provider.
   */
  private final Provider<NoteManagerModel> modelProvider;

  public NoteManagerModule_ProvideNoteManagerModelFactory(NoteManagerModule module,
      Provider<NoteManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteManagerContract.Model get() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNoteManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteManagerContract.Model> create(NoteManagerModule module,
      Provider<NoteManagerModel> modelProvider) {
    return new NoteManagerModule_ProvideNoteManagerModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteManagerModule#provideNoteManagerModel(NoteManagerModel)}. */
  public static NoteManagerContract.Model proxyProvideNoteManagerModel(NoteManagerModule instance,
      NoteManagerModel model) {
    return instance.provideNoteManagerModel(model);
  }
}
