/*
 * Produces SetCheckOutContract.Model values for Dagger. get() draws a SetCheckOutModel from
 * modelProvider, routes it through the module's provideSetCheckOutModel and refuses a null result.
 * create() builds the factory, and the static proxy reaches the module method without the provider
 * or the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetCheckOutContract;
import com.jj.reviewnote.mvp.model.setting.SetCheckOutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetCheckOutModule_ProvideSetCheckOutModelFactory implements Factory<SetCheckOutContract.Model> {
  private final SetCheckOutModule module;

  private final Provider<SetCheckOutModel> modelProvider;

  public SetCheckOutModule_ProvideSetCheckOutModelFactory(
      SetCheckOutModule module, Provider<SetCheckOutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetCheckOutContract.Model get() {
    // The factory caches nothing, so every call pulls a fresh value from modelProvider. A null
    // returned by the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetCheckOutModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetCheckOutContract.Model> create(
      SetCheckOutModule module, Provider<SetCheckOutModel> modelProvider) {
    return new SetCheckOutModule_ProvideSetCheckOutModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetCheckOutModule#provideSetCheckOutModel(SetCheckOutModel)}. */
  public static SetCheckOutContract.Model proxyProvideSetCheckOutModel(
      SetCheckOutModule instance, SetCheckOutModel model) {
    // Returns the module's result as is, with no null check.
    return instance.provideSetCheckOutModel(model);
  }
}
