/*
 * Supplies the FileUploadManagerContract.View that a FileUploadManagerModule was built with. get()
 * reads it through provideFileUploadManagerView() each time and throws a NullPointerException
 * carrying the quoted message when that view is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileUploadManagerModule_ProvideFileUploadManagerViewFactory implements Factory<FileUploadManagerContract.View> {
  private final FileUploadManagerModule module;

  public FileUploadManagerModule_ProvideFileUploadManagerViewFactory(
      FileUploadManagerModule module) {
    this.module = module;
  }

  @Override
  public FileUploadManagerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFileUploadManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the view is read later, when get() runs.
   */
  public static Factory<FileUploadManagerContract.View> create(FileUploadManagerModule module) {
    return new FileUploadManagerModule_ProvideFileUploadManagerViewFactory(module);
  }

  public static FileUploadManagerContract.View proxyProvideFileUploadManagerView(
      FileUploadManagerModule instance) {
    // Returns the view without the null check that get() performs.
    return instance.provideFileUploadManagerView();
  }
}
