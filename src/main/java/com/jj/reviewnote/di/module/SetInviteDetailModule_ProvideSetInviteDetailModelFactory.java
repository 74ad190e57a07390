/*
 * Builds SetInviteDetailContract.Model values for Dagger. get() pulls a SetInviteDetailModel from
 * the held provider, passes it to the module's provideSetInviteDetailModel and rejects a null
 * result. create() wraps a module and provider in a new factory, and the static proxy calls the
 * module method directly, with no provider and no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;
import com.jj.reviewnote.mvp.model.setting.SetInviteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetInviteDetailModule_ProvideSetInviteDetailModelFactory implements Factory<SetInviteDetailContract.Model> {
  private final SetInviteDetailModule module;

  private final Provider<SetInviteDetailModel> modelProvider;

  public SetInviteDetailModule_ProvideSetInviteDetailModelFactory(
      SetInviteDetailModule module, Provider<SetInviteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetInviteDetailContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider again. If the module returns null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideSetInviteDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetInviteDetailContract.Model> create(
      SetInviteDetailModule module, Provider<SetInviteDetailModel> modelProvider) {
    return new SetInviteDetailModule_ProvideSetInviteDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetInviteDetailModule#provideSetInviteDetailModel(SetInviteDetailModel)}. */
  public static SetInviteDetailContract.Model proxyProvideSetInviteDetailModel(
      SetInviteDetailModule instance, SetInviteDetailModel model) {
    // Returns exactly what the module gives back, null included.
    return instance.provideSetInviteDetailModel(model);
  }
}
