/*
 * Dagger Factory that yields FileUploadManagerContract.Model. get() obtains a
 * FileUploadManagerModel from modelProvider and runs it through
 * FileUploadManagerModule.provideFileUploadManagerModel, which returns that same object. If the
 * result is null, get() throws a NullPointerException with the quoted message.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileUploadManagerModule_ProvideFileUploadManagerModelFactory implements Factory<FileUploadManagerContract.Model> {
  private final FileUploadManagerModule module;

  private final Provider<FileUploadManagerModel> modelProvider;

  public FileUploadManagerModule_ProvideFileUploadManagerModelFactory(
      FileUploadManagerModule module, Provider<FileUploadManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileUploadManagerContract.Model get() {
    // Every call asks modelProvider anew. This class holds no cached model, so whether instances
    // are shared is decided by that provider.
    return Preconditions.checkNotNull(
        module.provideFileUploadManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUploadManagerContract.Model> create(FileUploadManagerModule module,
      Provider<FileUploadManagerModel> modelProvider) {
    return new FileUploadManagerModule_ProvideFileUploadManagerModelFactory(module, modelProvider);
  }

  public static FileUploadManagerContract.Model proxyProvideFileUploadManagerModel(
      FileUploadManagerModule instance, FileUploadManagerModel model) {
    // Direct path for callers that already hold a model. It does not perform the null check done
    // in get().
    return instance.provideFileUploadManagerModel(model);
  }
}
