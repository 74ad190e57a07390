/*
 * Produces CompleteResultContract.Model on demand: get() takes a CompleteResultModel from the
 * stored provider and passes it through CompleteResultModule.provideCompleteResultModel. Nothing
 * is asked of the module or the provider until get() is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CompleteResultContract;
import com.jj.reviewnote.mvp.model.account.CompleteResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteResultModule_ProvideCompleteResultModelFactory implements Factory<CompleteResultContract.Model> {
  private final CompleteResultModule module;

  private final Provider<CompleteResultModel> modelProvider;

  public CompleteResultModule_ProvideCompleteResultModelFactory(CompleteResultModule module,
      Provider<CompleteResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompleteResultContract.Model get() {
    // The provider is queried again on every call, so instance sharing follows that provider's
    // scoping; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCompleteResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteResultContract.Model> create(CompleteResultModule module,
      Provider<CompleteResultModel> modelProvider) {
    return new CompleteResultModule_ProvideCompleteResultModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with an existing model and skips the null check.
   */
  public static CompleteResultContract.Model proxyProvideCompleteResultModel(CompleteResultModule instance,
      CompleteResultModel model) {
    return instance.provideCompleteResultModel(model);
  }
}
