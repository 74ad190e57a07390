/*
 * Builds the tag-setting model binding for Dagger. A concrete model is pulled from the provider
 * and passed through the module's provides method, which returns it as the contract type. get()
 * follows that path on each call and rejects null; create() is the static entry point, and the
 * proxy makes the same module call without the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;
import com.jj.reviewnote.mvp.model.note.NoteTagSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link NoteTagSettingContract.Model}
 * by calling the module's {@code @Provides} method {@link NoteTagSettingModule#provideNoteTagSettingModel(NoteTagSettingModel)}.
 */
public final class NoteTagSettingModule_ProvideNoteTagSettingModelFactory implements Factory<NoteTagSettingContract.Model> {
  private final NoteTagSettingModule module;

  private final Provider<NoteTagSettingModel> modelProvider;

  public NoteTagSettingModule_ProvideNoteTagSettingModelFactory(NoteTagSettingModule module,
      Provider<NoteTagSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteTagSettingContract.Model get() {
    // A null result raises NullPointerException with this message rather than reaching an
    // injection site. The provider is asked again on each call, so this factory caches nothing
    // itself.
    return Preconditions.checkNotNull(module.provideNoteTagSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTagSettingContract.Model> create(NoteTagSettingModule module,
      Provider<NoteTagSettingModel> modelProvider) {
    return new NoteTagSettingModule_ProvideNoteTagSettingModelFactory(module, modelProvider);
  }

  /**
   * This method simply returns the input {@code model}
   */
  public static NoteTagSettingContract.Model proxyProvideNoteTagSettingModel(NoteTagSettingModule instance,
      NoteTagSettingModel model) {
    return instance.provideNoteTagSettingModel(model);
  }
}
