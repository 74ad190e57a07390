/*
 * Produces NoteEditHistoryContract.Model for Dagger: get draws a NoteEditHistoryModel from
 * modelProvider, passes it to the module's provideNoteEditHistoryModel and rejects null. create
 * wires a module to a provider, and the static proxy invokes the provides method on a model
 * already in hand.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;
import com.jj.reviewnote.mvp.model.NoteEditHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteEditHistoryModule_ProvideNoteEditHistoryModelFactory implements Factory<NoteEditHistoryContract.Model> {
  private final NoteEditHistoryModule module;

  /**
   * Consulted on each get. The factory stores no model, so scoping is left to the provider.
   */
  private final Provider<NoteEditHistoryModel> modelProvider;

  public NoteEditHistoryModule_ProvideNoteEditHistoryModelFactory(NoteEditHistoryModule module,
      Provider<NoteEditHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteEditHistoryContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNoteEditHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteEditHistoryContract.Model> create(NoteEditHistoryModule module,
      Provider<NoteEditHistoryModel> modelProvider) {
    return new NoteEditHistoryModule_ProvideNoteEditHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteEditHistoryModule#provideNoteEditHistoryModel(NoteEditHistoryModel)}. */
  public static NoteEditHistoryContract.Model proxyProvideNoteEditHistoryModel(
      NoteEditHistoryModule instance, NoteEditHistoryModel model) {
    return instance.provideNoteEditHistoryModel(model);
  }
}
