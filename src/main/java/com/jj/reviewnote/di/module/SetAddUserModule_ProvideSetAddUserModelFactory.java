/*
 * Builds SetAddUserContract.Model values for Dagger. get() takes a SetAddUserModel from the held
 * provider, passes it to the module's provideSetAddUserModel and rejects a null result. create()
 * wraps a module and provider in a new factory, while the static proxy calls the module method
 * directly, with no provider and no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetAddUserContract;
import com.jj.reviewnote.mvp.model.setting.SetAddUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetAddUserModule_ProvideSetAddUserModelFactory implements Factory<SetAddUserContract.Model> {
  private final SetAddUserModule module;

  private final Provider<SetAddUserModel> modelProvider;

  public SetAddUserModule_ProvideSetAddUserModelFactory(SetAddUserModule module,
      Provider<SetAddUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetAddUserContract.Model get() {
    // No instance is kept here, so each call asks modelProvider again. A null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetAddUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetAddUserContract.Model> create(
      SetAddUserModule module, Provider<SetAddUserModel> modelProvider) {
    return new SetAddUserModule_ProvideSetAddUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetAddUserModule#provideSetAddUserModel(SetAddUserModel)}. */
  public static SetAddUserContract.Model proxyProvideSetAddUserModel(
      SetAddUserModule instance, SetAddUserModel model) {
    // Unlike get(), this returns whatever the module gives back, null included.
    return instance.provideSetAddUserModel(model);
  }
}
