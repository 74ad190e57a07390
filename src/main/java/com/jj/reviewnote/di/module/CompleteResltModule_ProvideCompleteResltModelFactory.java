/*
 * Yields CompleteResltContract.Model by pulling a CompleteResltModel from the stored provider and
 * passing it through CompleteResltModule.provideCompleteResltModel. Construction and create() only
 * keep references, and the provider is asked for a model only when get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CompleteResltContract;
import com.jj.reviewnote.mvp.model.home.CompleteResltModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteResltModule_ProvideCompleteResltModelFactory implements Factory<CompleteResltContract.Model> {
  private final CompleteResltModule module;

  private final Provider<CompleteResltModel> modelProvider;

  public CompleteResltModule_ProvideCompleteResltModelFactory(CompleteResltModule module,
      Provider<CompleteResltModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteResltContract.Model get() {
    // Each call asks modelProvider again, and the module returns what it receives; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCompleteResltModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteResltContract.Model> create(CompleteResltModule module,
      Provider<CompleteResltModel> modelProvider) {
    return new CompleteResltModule_ProvideCompleteResltModelFactory(module, modelProvider);
  }

  /**
   * Lets other code call the module with a model it already holds, with no null check.
   */
  public static CompleteResltContract.Model proxyProvideCompleteResltModel(CompleteResltModule instance,
      CompleteResltModel model) {
    return instance.provideCompleteResltModel(model);
  }
}
