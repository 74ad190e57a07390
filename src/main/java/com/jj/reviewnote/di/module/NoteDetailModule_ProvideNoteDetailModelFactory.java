/*
 * Supplies NoteDetailContract.Model to a Dagger component: get() takes a NoteDetailModel from
 * modelProvider, hands it to NoteDetailModule.provideNoteDetailModel and returns the result,
 * rejecting null. create builds the factory for a component, and the static proxy makes the module
 * call on a caller-given model with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteDetailModelFactory implements Factory<NoteDetailContract.Model> {
  private final NoteDetailModule module;

  private final Provider<NoteDetailModel> modelProvider;

  public NoteDetailModule_ProvideNoteDetailModelFactory(NoteDetailModule module,
      Provider<NoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailContract.Model get() {
    // provideNoteDetailModel returns its argument, so this throws only when modelProvider yields
    // null. That provider is asked again on every call.
    return Preconditions.checkNotNull(
        module.provideNoteDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.Model> create(NoteDetailModule module,
      Provider<NoteDetailModel> modelProvider) {
    return new NoteDetailModule_ProvideNoteDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteDetailModule#provideNoteDetailModel(NoteDetailModel)}. */
  public static NoteDetailContract.Model proxyProvideNoteDetailModel(NoteDetailModule instance,
      NoteDetailModel model) {
    return instance.provideNoteDetailModel(model);
  }
}
