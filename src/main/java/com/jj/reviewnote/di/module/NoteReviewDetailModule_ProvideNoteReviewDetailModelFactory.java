/*
 * Supplies NoteReviewDetailContract.Model. Each get() fetches a NoteReviewDetailModel from
 * modelProvider, passes it through NoteReviewDetailModule.provideNoteReviewDetailModel, and
 * rejects a null return. create() assembles the factory from a module and a provider, and the
 * static proxy calls the module method with a model the caller already has.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;
import com.jj.reviewnote.mvp.model.note.NoteReviewDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteReviewDetailModule_ProvideNoteReviewDetailModelFactory
    implements Factory<NoteReviewDetailContract.Model> {
  private final NoteReviewDetailModule module;

  /**
   * Asked for a new value on every get(), because the factory stores no model itself.
   */
  private final Provider<NoteReviewDetailModel> modelProvider;

  public NoteReviewDetailModule_ProvideNoteReviewDetailModelFactory(
      NoteReviewDetailModule module, Provider<NoteReviewDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls the provider first, then the module, in that order each time.
   */
  @Override
  public NoteReviewDetailContract.Model get() {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideNoteReviewDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteReviewDetailContract.Model> create(
      NoteReviewDetailModule module, Provider<NoteReviewDetailModel> modelProvider) {
    return new NoteReviewDetailModule_ProvideNoteReviewDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteReviewDetailModule#provideNoteReviewDetailModel(NoteReviewDetailModel)}. */
  public static NoteReviewDetailContract.Model proxyProvideNoteReviewDetailModel(
      NoteReviewDetailModule instance, NoteReviewDetailModel model) {
    return instance.provideNoteReviewDetailModel(model);
  }
}
