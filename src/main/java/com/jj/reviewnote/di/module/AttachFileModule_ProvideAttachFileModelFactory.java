/*
 * Supplies AttachFileContract.Model to Dagger. Each get call draws an AttachFileModel from
 * modelProvider, passes it to AttachFileModule.provideAttachFileModel, and throws a
 * NullPointerException if the result is null; the factory holds only the module and provider given
 * to create.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.model.attach.AttachFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachFileModule_ProvideAttachFileModelFactory implements Factory<AttachFileContract.Model> {
  private final AttachFileModule module;

  // Queried anew on every get; the factory keeps no model, so reuse depends entirely on this
  // provider.
  private final Provider<AttachFileModel> modelProvider;

  public AttachFileModule_ProvideAttachFileModelFactory(AttachFileModule module,
      Provider<AttachFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachFileContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachFileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachFileContract.Model> create(AttachFileModule module,
      Provider<AttachFileModel> modelProvider) {
    return new AttachFileModule_ProvideAttachFileModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachFileModule#provideAttachFileModel(AttachFileModel)}. */
  public static AttachFileContract.Model proxyProvideAttachFileModel(AttachFileModule instance,
      AttachFileModel model) {
    // Skips the provider and the null check, calling the module with the model the caller already
    // has.
    return instance.provideAttachFileModel(model);
  }
}
