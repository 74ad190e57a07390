/*
 * Makes NoteCreatHContract.Model available to a Dagger component: get() takes a NoteCreatHModel
 * from modelProvider, passes it to NoteCreatHModule.provideNoteCreatHModel and returns the result
 * once it is known to be non-null. create builds the factory, and the static proxy calls the
 * module method on a caller-given model without that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteCreatHContract;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteCreatHModule_ProvideNoteCreatHModelFactory implements Factory<NoteCreatHContract.Model> {
  private final NoteCreatHModule module;

  private final Provider<NoteCreatHModel> modelProvider;

  public NoteCreatHModule_ProvideNoteCreatHModelFactory(NoteCreatHModule module,
      Provider<NoteCreatHModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteCreatHContract.Model get() {
    // provideNoteCreatHModel returns its argument, so this throws only if modelProvider yields
    // null. The provider is asked anew on each call.
    return Preconditions.checkNotNull(
        module.provideNoteCreatHModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteCreatHContract.Model> create(NoteCreatHModule module,
      Provider<NoteCreatHModel> modelProvider) {
    return new NoteCreatHModule_ProvideNoteCreatHModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteCreatHModule#provideNoteCreatHModel(NoteCreatHModel)}. */
  public static NoteCreatHContract.Model proxyProvideNoteCreatHModel(NoteCreatHModule instance, NoteCreatHModel model) {
    return instance.provideNoteCreatHModel(model);
  }
}
