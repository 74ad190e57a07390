/*
 * Supplies the laboratory settings contract Model. get() pulls a SettingLaboratoryModel from the
 * provider on every call, hands it to the module's provide method, and throws NullPointerException
 * if the result is null. The static proxy makes the module call without either the provider lookup
 * or the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;
import com.jj.reviewnote.mvp.model.setting.SettingLaboratoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingLaboratoryModule_ProvideSettingLaboratoryModelFactory implements Factory<SettingLaboratoryContract.Model> {
  private final SettingLaboratoryModule module;

  /**
   * Holds no model itself; whether get() calls share one model depends on what this provider
   * returns.
   */
  private final Provider<SettingLaboratoryModel> modelProvider;

  public SettingLaboratoryModule_ProvideSettingLaboratoryModelFactory(
      SettingLaboratoryModule module, Provider<SettingLaboratoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingLaboratoryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingLaboratoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingLaboratoryContract.Model> create(
      SettingLaboratoryModule module, Provider<SettingLaboratoryModel> modelProvider) {
    return new SettingLaboratoryModule_ProvideSettingLaboratoryModelFactory(module, modelProvider);
  }

  /**
   * For a model the caller already has: no provider lookup and no null check.
   */
  public static SettingLaboratoryContract.Model proxyProvideSettingLaboratoryModel(
      SettingLaboratoryModule instance, SettingLaboratoryModel model) {
    return instance.provideSettingLaboratoryModel(model);
  }
}
