/*
 * Supplies NoteTDetailContract.Model. Each get() pulls a NoteTDetailModel from modelProvider,
 * passes it through NoteTDetailModule.provideNoteTDetailModel, and rejects a null result. create()
 * builds the factory from a module and a provider, and the static proxy calls the module method
 * with a model already in hand.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.model.NoteTDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteTDetailModule_ProvideNoteTDetailModelFactory
    implements Factory<NoteTDetailContract.Model> {
  private final NoteTDetailModule module;

  /**
   * Queried on every get(); the factory keeps no model of its own.
   */
  private final Provider<NoteTDetailModel> modelProvider;

  public NoteTDetailModule_ProvideNoteTDetailModelFactory(
      NoteTDetailModule module, Provider<NoteTDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteTDetailContract.Model get() {
    // A null from the module raises NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideNoteTDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTDetailContract.Model> create(
      NoteTDetailModule module, Provider<NoteTDetailModel> modelProvider) {
    return new NoteTDetailModule_ProvideNoteTDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteTDetailModule#provideNoteTDetailModel(NoteTDetailModel)}. */
  public static NoteTDetailContract.Model proxyProvideNoteTDetailModel(
      NoteTDetailModule instance, NoteTDetailModel model) {
    return instance.provideNoteTDetailModel(model);
  }
}
