/*
 * Supplies the UpdateHistoryContract.Model binding for dependency injection. get() takes an
 * UpdateHistoryModel from the injected provider and passes it to the module's
 * provideUpdateHistoryModel, which decides what object the contract receives. create() builds a
 * factory from a module and a provider. proxyProvideUpdateHistoryModel calls the module directly
 * with a ready model and skips both the provider and the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;
import com.jj.reviewnote.mvp.model.setting.UpdateHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateHistoryModule_ProvideUpdateHistoryModelFactory implements Factory<UpdateHistoryContract.Model> {
  private final UpdateHistoryModule module;

  private final Provider<UpdateHistoryModel> modelProvider;

  public UpdateHistoryModule_ProvideUpdateHistoryModelFactory(UpdateHistoryModule module,
      Provider<UpdateHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateHistoryContract.Model get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideUpdateHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateHistoryContract.Model> create(UpdateHistoryModule module,
      Provider<UpdateHistoryModel> modelProvider) {
    return new UpdateHistoryModule_ProvideUpdateHistoryModelFactory(module, modelProvider);
  }

  public static UpdateHistoryContract.Model proxyProvideUpdateHistoryModel(
      UpdateHistoryModule instance, UpdateHistoryModel model) {
    return instance.provideUpdateHistoryModel(model);
  }
}
