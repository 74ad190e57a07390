/*
 * Yields SetExcelContract.Model values for Dagger. get() pulls a SetExcelModel from modelProvider,
 * runs it through provideSetExcelModel and rejects null. create() builds the factory, and the
 * static proxy calls the module directly without the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.model.setting.SetExcelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetExcelModule_ProvideSetExcelModelFactory implements Factory<SetExcelContract.Model> {
  private final SetExcelModule module;

  private final Provider<SetExcelModel> modelProvider;

  public SetExcelModule_ProvideSetExcelModelFactory(
      SetExcelModule module, Provider<SetExcelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetExcelContract.Model get() {
    // With no cache, every call reaches modelProvider again. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetExcelModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetExcelContract.Model> create(
      SetExcelModule module, Provider<SetExcelModel> modelProvider) {
    return new SetExcelModule_ProvideSetExcelModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetExcelModule#provideSetExcelModel(SetExcelModel)}. */
  public static SetExcelContract.Model proxyProvideSetExcelModel(
      SetExcelModule instance, SetExcelModel model) {
    // Returns the module's result with no null check.
    return instance.provideSetExcelModel(model);
  }
}
