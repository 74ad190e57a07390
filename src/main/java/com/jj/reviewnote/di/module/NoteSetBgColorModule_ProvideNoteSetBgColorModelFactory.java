/*
 * Supplies NoteSetBgColorContract.Model. Every get() obtains a NoteSetBgColorModel from
 * modelProvider, routes it through NoteSetBgColorModule.provideNoteSetBgColorModel, and refuses a
 * null result. create() builds the factory from a module and a provider, and the static proxy
 * calls the module method directly with an existing model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;
import com.jj.reviewnote.mvp.model.note.NoteSetBgColorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteSetBgColorModule_ProvideNoteSetBgColorModelFactory
    implements Factory<NoteSetBgColorContract.Model> {
  private final NoteSetBgColorModule module;

  /**
   * Consulted on each get(); the factory holds no model between calls.
   */
  private final Provider<NoteSetBgColorModel> modelProvider;

  public NoteSetBgColorModule_ProvideNoteSetBgColorModelFactory(
      NoteSetBgColorModule module, Provider<NoteSetBgColorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call first obtains the model from the provider, then calls the module.
   */
  @Override
  public NoteSetBgColorContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideNoteSetBgColorModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteSetBgColorContract.Model> create(
      NoteSetBgColorModule module, Provider<NoteSetBgColorModel> modelProvider) {
    return new NoteSetBgColorModule_ProvideNoteSetBgColorModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteSetBgColorModule#provideNoteSetBgColorModel(NoteSetBgColorModel)}. */
  public static NoteSetBgColorContract.Model proxyProvideNoteSetBgColorModel(
      NoteSetBgColorModule instance, NoteSetBgColorModel model) {
    return instance.provideNoteSetBgColorModel(model);
  }
}
