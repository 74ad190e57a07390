/*
 * Creates SetEndTimeContract.Model values for Dagger. get() fetches a SetEndTimeModel from
 * modelProvider, passes it to the module's provideSetEndTimeModel and throws on a null result.
 * create() builds the factory, and the static proxy calls the module without the provider or the
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetEndTimeContract;
import com.jj.reviewnote.mvp.model.setting.SetEndTimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetEndTimeModule_ProvideSetEndTimeModelFactory implements Factory<SetEndTimeContract.Model> {
  private final SetEndTimeModule module;

  private final Provider<SetEndTimeModel> modelProvider;

  public SetEndTimeModule_ProvideSetEndTimeModelFactory(
      SetEndTimeModule module, Provider<SetEndTimeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetEndTimeContract.Model get() {
    // Nothing is cached, so each get() asks modelProvider anew. A null from the module throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSetEndTimeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetEndTimeContract.Model> create(
      SetEndTimeModule module, Provider<SetEndTimeModel> modelProvider) {
    return new SetEndTimeModule_ProvideSetEndTimeModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetEndTimeModule#provideSetEndTimeModel(SetEndTimeModel)}. */
  public static SetEndTimeContract.Model proxyProvideSetEndTimeModel(
      SetEndTimeModule instance, SetEndTimeModel model) {
    // Returns the module result as is, with no null check.
    return instance.provideSetEndTimeModel(model);
  }
}
