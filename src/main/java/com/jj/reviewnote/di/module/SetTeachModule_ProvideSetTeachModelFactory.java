/*
 * Supplies the teach settings contract Model. Each get() asks the provider for a SetTeachModel,
 * runs it through the module's provide method, and rejects a null result with
 * NullPointerException.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetTeachContract;
import com.jj.reviewnote.mvp.model.setting.SetTeachModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetTeachModule_ProvideSetTeachModelFactory implements Factory<SetTeachContract.Model> {
  private final SetTeachModule module;

  /**
   * Source of the concrete model; it is consulted on every get() and never cached here.
   */
  private final Provider<SetTeachModel> modelProvider;

  public SetTeachModule_ProvideSetTeachModelFactory(
      SetTeachModule module, Provider<SetTeachModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetTeachContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetTeachModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetTeachContract.Model> create(
      SetTeachModule module, Provider<SetTeachModel> modelProvider) {
    return new SetTeachModule_ProvideSetTeachModelFactory(module, modelProvider);
  }

  /**
   * Direct module call for a caller-held model, bypassing the provider and the null check.
   */
  public static SetTeachContract.Model proxyProvideSetTeachModel(
      SetTeachModule instance, SetTeachModel model) {
    return instance.provideSetTeachModel(model);
  }
}
