package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTagContract;
import com.jj.reviewnote.mvp.model.note.NoteTagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link NoteTagContract.Model}
 * by calling the module's {@code @Provides} method {@link NoteTagModule#provideNoteTagModel(NoteTagModel)}.
 */
public final class NoteTagModule_ProvideNoteTagModelFactory implements Factory<NoteTagContract.Model> {
  /**
   * The module instance supplied at construction; every get() call delegates to its provide
   * method.
   */
  private final NoteTagModule module;

  private final Provider<NoteTagModel> modelProvider;

  /**
   * Both arguments are stored as given; nothing here checks them for null.
   */
  public NoteTagModule_ProvideNoteTagModelFactory(NoteTagModule module, Provider<NoteTagModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider for a model, so the scope or caching of that provider decides
   * whether the same instance comes back.
   */
  @Override
  public NoteTagContract.Model get() {
    // A null result raises a NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(module.provideNoteTagModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTagContract.Model> create(NoteTagModule module, Provider<NoteTagModel> modelProvider) {
    return new NoteTagModule_ProvideNoteTagModelFactory(module, modelProvider);
  }

  /**
   * Calls the {@code @Provides} method directly, without the null check.
   */
  public static NoteTagContract.Model proxyProvideNoteTagModel(NoteTagModule instance, NoteTagModel model) {
    // No null check here, unlike get(); a null from the module passes straight to the caller.
    return instance.provideNoteTagModel(model);
  }
}
