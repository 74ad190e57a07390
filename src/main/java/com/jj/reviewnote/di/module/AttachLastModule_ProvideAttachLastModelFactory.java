/*
 * Supplies AttachLastContract.Model to Dagger. On every get it takes an AttachLastModel from
 * modelProvider, passes it through AttachLastModule.provideAttachLastModel and throws if the
 * result is null; create only pairs the module with the provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachLastContract;
import com.jj.reviewnote.mvp.model.fragment.AttachLastModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachLastModule_ProvideAttachLastModelFactory implements Factory<AttachLastContract.Model> {
  private final AttachLastModule module;

  // Asked afresh on each get; the factory stores no model, so whether instances repeat is decided
  // by this provider.
  private final Provider<AttachLastModel> modelProvider;

  public AttachLastModule_ProvideAttachLastModelFactory(AttachLastModule module,
      Provider<AttachLastModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachLastContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachLastModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachLastContract.Model> create(AttachLastModule module,
      Provider<AttachLastModel> modelProvider) {
    return new AttachLastModule_ProvideAttachLastModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachLastModule#provideAttachLastModel(AttachLastModel)}. */
  public static AttachLastContract.Model proxyProvideAttachLastModel(AttachLastModule instance,
      AttachLastModel model) {
    // Goes straight to the module with a model the caller supplies, bypassing modelProvider and
    // the null check in get.
    return instance.provideAttachLastModel(model);
  }
}
