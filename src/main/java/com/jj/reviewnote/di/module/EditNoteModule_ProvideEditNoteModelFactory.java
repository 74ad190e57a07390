/*
 * Produces EditNoteContract.Model for a Dagger graph. get() pulls an EditNoteModel from its
 * provider, runs it through EditNoteModule.provideEditNoteModel and throws NullPointerException if
 * the result is null. The static proxy calls that module method directly on a model the caller
 * supplies.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.model.EditNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteModule_ProvideEditNoteModelFactory implements Factory<EditNoteContract.Model> {
  private final EditNoteModule module;

  private final Provider<EditNoteModel> modelProvider;

  public EditNoteModule_ProvideEditNoteModelFactory(EditNoteModule module, Provider<EditNoteModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditNoteContract.Model get() {  
    // Two steps run in order: the provider supplies the model, then the module returns it as the
    // contract type.
    return Preconditions.checkNotNull(module.provideEditNoteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNoteContract.Model> create(EditNoteModule module, Provider<EditNoteModel> modelProvider) {  
    return new EditNoteModule_ProvideEditNoteModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditNoteModule#provideEditNoteModel(EditNoteModel)}. */
  public static EditNoteContract.Model proxyProvideEditNoteModel(EditNoteModule instance, EditNoteModel model) {  
    return instance.provideEditNoteModel(model);
  }
}
