/*
 * Supplies the note-block screen's contract Model. get() pulls a concrete SetNoteBlockModel from
 * the provider, passes it through the module's provide method, and throws NullPointerException if
 * the result is null. The static proxy makes the same module call with a model the caller already
 * has, skipping both the provider and the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;
import com.jj.reviewnote.mvp.model.setting.SetNoteBlockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNoteBlockModule_ProvideSetNoteBlockModelFactory implements Factory<SetNoteBlockContract.Model> {
  private final SetNoteBlockModule module;

  /**
   * Asked on every get() call, so whether callers share one model depends entirely on this
   * provider.
   */
  private final Provider<SetNoteBlockModel> modelProvider;

  public SetNoteBlockModule_ProvideSetNoteBlockModelFactory(
      SetNoteBlockModule module, Provider<SetNoteBlockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetNoteBlockContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetNoteBlockModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNoteBlockContract.Model> create(
      SetNoteBlockModule module, Provider<SetNoteBlockModel> modelProvider) {
    return new SetNoteBlockModule_ProvideSetNoteBlockModelFactory(module, modelProvider);
  }

  public static SetNoteBlockContract.Model proxyProvideSetNoteBlockModel(
      SetNoteBlockModule instance, SetNoteBlockModel model) {
    return instance.provideSetNoteBlockModel(model);
  }
}
