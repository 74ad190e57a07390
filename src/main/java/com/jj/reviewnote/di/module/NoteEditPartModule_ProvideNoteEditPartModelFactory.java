/*
 * Provides NoteEditPartContract.Model: get takes a NoteEditPartModel from modelProvider, passes it
 * through the module's provideNoteEditPartModel and rejects null. create builds the factory from a
 * module and provider, and the static proxy calls the provides method with a model the caller
 * supplies.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.model.NoteEditPartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteEditPartModule_ProvideNoteEditPartModelFactory implements Factory<NoteEditPartContract.Model> {
  private final NoteEditPartModule module;

  /**
   * Called on every get, since the factory itself keeps no model between calls.
   */
  private final Provider<NoteEditPartModel> modelProvider;

  public NoteEditPartModule_ProvideNoteEditPartModelFactory(NoteEditPartModule module,
      Provider<NoteEditPartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteEditPartContract.Model get() {
    // A null result from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNoteEditPartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteEditPartContract.Model> create(NoteEditPartModule module,
      Provider<NoteEditPartModel> modelProvider) {
    return new NoteEditPartModule_ProvideNoteEditPartModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteEditPartModule#provideNoteEditPartModel(NoteEditPartModel)}. */
  public static NoteEditPartContract.Model proxyProvideNoteEditPartModel(
      NoteEditPartModule instance, NoteEditPartModel model) {
    // Skips the null check that get applies.
    return instance.provideNoteEditPartModel(model);
  }
}
