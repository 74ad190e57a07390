/*
 * Produces AttachImageContract.Model for Dagger. get obtains an AttachImageModel from
 * modelProvider, routes it through AttachImageModule.provideAttachImageModel and rejects a null
 * result with a NullPointerException; create just stores the module and provider that every get
 * uses.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.model.attach.AttachImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachImageModule_ProvideAttachImageModelFactory implements Factory<AttachImageContract.Model> {
  private final AttachImageModule module;

  // Called once per get; whether successive calls share an AttachImageModel is up to this
  // provider, since the factory caches nothing.
  private final Provider<AttachImageModel> modelProvider;

  public AttachImageModule_ProvideAttachImageModelFactory(AttachImageModule module,
      Provider<AttachImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachImageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachImageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachImageContract.Model> create(AttachImageModule module,
      Provider<AttachImageModel> modelProvider) {
    return new AttachImageModule_ProvideAttachImageModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachImageModule#provideAttachImageModel(AttachImageModel)}. */
  public static AttachImageContract.Model proxyProvideAttachImageModel(AttachImageModule instance,
      AttachImageModel model) {
    // Calls the module straight away with a caller-supplied model, so neither modelProvider nor
    // the null check is involved.
    return instance.provideAttachImageModel(model);
  }
}
