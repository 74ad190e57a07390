/*
 * Supplies the FileSelectTContract.View stored in a FileSelectTModule. get() fetches it from the
 * module on every call and throws a NullPointerException with the quoted message if the module
 * holds null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileSelectTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileSelectTModule_ProvideFileSelectTViewFactory implements Factory<FileSelectTContract.View> {
  private final FileSelectTModule module;

  public FileSelectTModule_ProvideFileSelectTViewFactory(FileSelectTModule module) {
    this.module = module;
  }

  @Override
  public FileSelectTContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFileSelectTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileSelectTContract.View> create(FileSelectTModule module) {
    // Only wraps the given module; no view is read until get() is called.
    return new FileSelectTModule_ProvideFileSelectTViewFactory(module);
  }

  public static FileSelectTContract.View proxyProvideFileSelectTView(FileSelectTModule instance) {
    return instance.provideFileSelectTView();
  }
}
