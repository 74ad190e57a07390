/*
 * Supplies ModelTContract.Model. get fetches a ModelTModel from modelProvider, passes it to
 * ModelTModule.provideModelTModel, and throws on null. create wraps the constructor, and the
 * static proxy calls the module method directly with no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ModelTContract;
import com.jj.reviewnote.mvp.model.ModelTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class ModelTModule_ProvideModelTModelFactory implements Factory<ModelTContract.Model> {
  private final ModelTModule module;

  /**
   * Asked anew on every get. This factory keeps no instance of its own.
   */
  private final Provider<ModelTModel> modelProvider;

  public ModelTModule_ProvideModelTModelFactory(
      ModelTModule module, Provider<ModelTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelTContract.Model get() {
    // The provider is called first and the module second. A null result leads to a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModelTModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModelTContract.Model> create(
      ModelTModule module, Provider<ModelTModel> modelProvider) {
    return new ModelTModule_ProvideModelTModelFactory(module, modelProvider);
  }

  /** Proxies {@link ModelTModule#provideModelTModel(ModelTModel)}. */
  public static ModelTContract.Model proxyProvideModelTModel(
      ModelTModule instance, ModelTModel model) {
    return instance.provideModelTModel(model);
  }
}
