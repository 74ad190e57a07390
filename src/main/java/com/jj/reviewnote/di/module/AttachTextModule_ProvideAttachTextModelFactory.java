/*
 * Provides AttachTextContract.Model to Dagger: get() takes a concrete AttachTextModel from
 * modelProvider, passes it through AttachTextModule, and returns it only once it has passed a null
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.attach.AttachTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachTextModule_ProvideAttachTextModelFactory implements Factory<AttachTextContract.Model> {
  private final AttachTextModule module;

  /**
   * Read on every get(); this factory itself keeps no instance.
   */
  private final Provider<AttachTextModel> modelProvider;

  public AttachTextModule_ProvideAttachTextModelFactory(AttachTextModule module,
      Provider<AttachTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachTextContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideAttachTextModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachTextContract.Model> create(AttachTextModule module,
      Provider<AttachTextModel> modelProvider) {
    return new AttachTextModule_ProvideAttachTextModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachTextModule#provideAttachTextModel(AttachTextModel)}. */
  public static AttachTextContract.Model proxyProvideAttachTextModel(AttachTextModule instance,
      AttachTextModel model) {
    // Goes straight to the module, skipping the null check in get().
    return instance.provideAttachTextModel(model);
  }
}
