/*
 * Supplies the SetUserTeaTwo contract Model. get() fetches a SetUserTeaTwoModel from the provider,
 * hands it to the module, and throws NullPointerException if the module returns null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;
import com.jj.reviewnote.mvp.model.setting.SetUserTeaTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetUserTeaTwoModule_ProvideSetUserTeaTwoModelFactory implements Factory<SetUserTeaTwoContract.Model> {
  private final SetUserTeaTwoModule module;

  /**
   * Read on every get(), so this factory holds no model of its own.
   */
  private final Provider<SetUserTeaTwoModel> modelProvider;

  public SetUserTeaTwoModule_ProvideSetUserTeaTwoModelFactory(
      SetUserTeaTwoModule module, Provider<SetUserTeaTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetUserTeaTwoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetUserTeaTwoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetUserTeaTwoContract.Model> create(
      SetUserTeaTwoModule module, Provider<SetUserTeaTwoModel> modelProvider) {
    return new SetUserTeaTwoModule_ProvideSetUserTeaTwoModelFactory(module, modelProvider);
  }

  /**
   * Same module call as get(), but with a model supplied by the caller and no null check.
   */
  public static SetUserTeaTwoContract.Model proxyProvideSetUserTeaTwoModel(
      SetUserTeaTwoModule instance, SetUserTeaTwoModel model) {
    return instance.provideSetUserTeaTwoModel(model);
  }
}
