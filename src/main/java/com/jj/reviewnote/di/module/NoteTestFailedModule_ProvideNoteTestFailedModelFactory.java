/*
 * Resolves the failed-test model for Dagger. The provider yields the concrete model, the module
 * hands it back as the contract type, and get() checks the result before returning it. create()
 * wraps module and provider in a new factory, and the static proxy reaches the module directly for
 * callers that skip the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;
import com.jj.reviewnote.mvp.model.note.NoteTestFailedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link NoteTestFailedContract.Model}
 * by calling the module's {@code @Provides} method {@link NoteTestFailedModule#provideNoteTestFailedModel(NoteTestFailedModel)}.
 */
public final class NoteTestFailedModule_ProvideNoteTestFailedModelFactory implements Factory<NoteTestFailedContract.Model> {
  private final NoteTestFailedModule module;

  private final Provider<NoteTestFailedModel> modelProvider;

  public NoteTestFailedModule_ProvideNoteTestFailedModelFactory(NoteTestFailedModule module,
      Provider<NoteTestFailedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteTestFailedContract.Model get() {
    // The provider is called first, then the module. A null from either path fails here with
    // NullPointerException, so no injection site ever receives a null model.
    return Preconditions.checkNotNull(module.provideNoteTestFailedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTestFailedContract.Model> create(NoteTestFailedModule module,
      Provider<NoteTestFailedModel> modelProvider) {
    return new NoteTestFailedModule_ProvideNoteTestFailedModelFactory(module, modelProvider);
  }

  /**
   * This method simply returns the input {@code model}
   */
  public static NoteTestFailedContract.Model proxyProvideNoteTestFailedModel(NoteTestFailedModule instance,
      NoteTestFailedModel model) {
    return instance.provideNoteTestFailedModel(model);
  }
}
