/*
 * Provides BackDatabaseDetailContract.Model to Dagger: get() takes a SetBackDatabaseDetailModel
 * from modelProvider, feeds it to BackDatabaseDetailModule, and returns the result once it is
 * known to be non-null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.model.SetBackDatabaseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory implements Factory<BackDatabaseDetailContract.Model> {
  private final BackDatabaseDetailModule module;

  /**
   * Asked for a model on each get(); this factory stores none itself.
   */
  private final Provider<SetBackDatabaseDetailModel> modelProvider;

  public BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory(
      BackDatabaseDetailModule module, Provider<SetBackDatabaseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BackDatabaseDetailContract.Model get() {
    // The provider is queried before the module is called; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBackDatabaseDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackDatabaseDetailContract.Model> create(BackDatabaseDetailModule module,
      Provider<SetBackDatabaseDetailModel> modelProvider) {
    // Only captures module and provider; creating the factory does not touch either.
    return new BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link BackDatabaseDetailModule#provideBackDatabaseDetailModel(SetBackDatabaseDetailModel)}. */
  public static BackDatabaseDetailContract.Model proxyProvideBackDatabaseDetailModel(
      BackDatabaseDetailModule instance, SetBackDatabaseDetailModel model) {
    // Calls the module with the given model and no null check.
    return instance.provideBackDatabaseDetailModel(model);
  }
}
