/*
 * Provides AttachVideoContract.Model to Dagger by fetching an AttachVideoModel, routing it through
 * AttachVideoModule, and null-checking the result before returning it.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.model.attach.AttachVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachVideoModule_ProvideAttachVideoModelFactory implements Factory<AttachVideoContract.Model> {
  private final AttachVideoModule module;

  /**
   * Queried afresh by each get(); no instance is kept in this factory.
   */
  private final Provider<AttachVideoModel> modelProvider;

  public AttachVideoModule_ProvideAttachVideoModelFactory(AttachVideoModule module,
      Provider<AttachVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachVideoContract.Model get() {
    // The provider is called before the module; a null result raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideAttachVideoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachVideoContract.Model> create(AttachVideoModule module,
      Provider<AttachVideoModel> modelProvider) {
    // Just pairs module and provider; no model is made until get().
    return new AttachVideoModule_ProvideAttachVideoModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachVideoModule#provideAttachVideoModel(AttachVideoModel)}. */
  public static AttachVideoContract.Model proxyProvideAttachVideoModel(AttachVideoModule instance,
      AttachVideoModel model) {
    // Direct call to the module, without the null check in get().
    return instance.provideAttachVideoModel(model);
  }
}
