/*
 * Supplies the become-creator settings contract Model. Each get() asks the provider for a
 * SettingBecomeCreatorModel, passes it to the module's provide method and checks the result,
 * throwing NullPointerException on null. create() wraps a module and a provider into a factory,
 * and the static proxy calls the module directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingBecomeCreatorContract;
import com.jj.reviewnote.mvp.model.setting.SettingBecomeCreatorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingBecomeCreatorModule_ProvideSettingBecomeCreatorModelFactory implements Factory<SettingBecomeCreatorContract.Model> {
  private final SettingBecomeCreatorModule module;

  /**
   * Consulted on every get(); this factory keeps no model between calls.
   */
  private final Provider<SettingBecomeCreatorModel> modelProvider;

  public SettingBecomeCreatorModule_ProvideSettingBecomeCreatorModelFactory(
      SettingBecomeCreatorModule module, Provider<SettingBecomeCreatorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingBecomeCreatorContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingBecomeCreatorModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingBecomeCreatorContract.Model> create(
      SettingBecomeCreatorModule module, Provider<SettingBecomeCreatorModel> modelProvider) {
    return new SettingBecomeCreatorModule_ProvideSettingBecomeCreatorModelFactory(
        module, modelProvider);
  }

  /**
   * Takes a model the caller already has, so no provider lookup and no null check happen here.
   */
  public static SettingBecomeCreatorContract.Model proxyProvideSettingBecomeCreatorModel(
      SettingBecomeCreatorModule instance, SettingBecomeCreatorModel model) {
    return instance.provideSettingBecomeCreatorModel(model);
  }
}
