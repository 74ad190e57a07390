/*
 * Supplies the custom-rich settings contract Model. get() takes a SettingCustomRichModel from the
 * provider, passes it through the module, and throws NullPointerException if the module returns
 * null. The static proxy does the same module call for a model already in hand.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;
import com.jj.reviewnote.mvp.model.setting.SettingCustomRichModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingCustomRichModule_ProvideSettingCustomRichModelFactory implements Factory<SettingCustomRichContract.Model> {
  private final SettingCustomRichModule module;

  /**
   * Asked on each get(), so sharing of one model rests with this provider, not with the factory.
   */
  private final Provider<SettingCustomRichModel> modelProvider;

  public SettingCustomRichModule_ProvideSettingCustomRichModelFactory(
      SettingCustomRichModule module, Provider<SettingCustomRichModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingCustomRichContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingCustomRichModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingCustomRichContract.Model> create(
      SettingCustomRichModule module, Provider<SettingCustomRichModel> modelProvider) {
    return new SettingCustomRichModule_ProvideSettingCustomRichModelFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the null check that get() applies.
   */
  public static SettingCustomRichContract.Model proxyProvideSettingCustomRichModel(
      SettingCustomRichModule instance, SettingCustomRichModel model) {
    return instance.provideSettingCustomRichModel(model);
  }
}
