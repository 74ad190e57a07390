/*
 * Dagger Factory for the FileSelectTContract.Model binding. Each get() pulls a FileSelectTModel
 * from modelProvider and hands it to FileSelectTModule.provideFileSelectTModel, which returns the
 * same object. If that object is null, get() throws a NullPointerException with the quoted
 * message.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.model.FileSelectTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileSelectTModule_ProvideFileSelectTModelFactory implements Factory<FileSelectTContract.Model> {
  private final FileSelectTModule module;

  /**
   * Source of the concrete model. This class keeps no instance of its own, so each get() asks the
   * provider again.
   */
  private final Provider<FileSelectTModel> modelProvider;

  public FileSelectTModule_ProvideFileSelectTModelFactory(FileSelectTModule module,
      Provider<FileSelectTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileSelectTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFileSelectTModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileSelectTContract.Model> create(FileSelectTModule module,
      Provider<FileSelectTModel> modelProvider) {
    return new FileSelectTModule_ProvideFileSelectTModelFactory(module, modelProvider);
  }

  public static FileSelectTContract.Model proxyProvideFileSelectTModel(FileSelectTModule instance,
      FileSelectTModel model) {
    // Calls the module directly with a model the caller supplies, and does no null check.
    return instance.provideFileSelectTModel(model);
  }
}
