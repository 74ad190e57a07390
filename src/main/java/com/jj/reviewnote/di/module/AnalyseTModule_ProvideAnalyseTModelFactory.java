/*
 * Provides AnalyseTContract.Model to Dagger: get fetches an AnalyseTModel from modelProvider,
 * hands it to AnalyseTModule.provideAnalyseTModel and fails with a NullPointerException if the
 * module returns null. create takes the module and provider that every later get uses.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.model.AnalyseTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyseTModule_ProvideAnalyseTModelFactory implements Factory<AnalyseTContract.Model> {
  private final AnalyseTModule module;

  // Asked for a model on each get, so instance reuse is decided by this provider.
  private final Provider<AnalyseTModel> modelProvider;

  public AnalyseTModule_ProvideAnalyseTModelFactory(AnalyseTModule module,
      Provider<AnalyseTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnalyseTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAnalyseTModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyseTContract.Model> create(AnalyseTModule module,
      Provider<AnalyseTModel> modelProvider) {
    return new AnalyseTModule_ProvideAnalyseTModelFactory(module, modelProvider);
  }

  /** Proxies {@link AnalyseTModule#provideAnalyseTModel(AnalyseTModel)}. */
  public static AnalyseTContract.Model proxyProvideAnalyseTModel(AnalyseTModule instance,
      AnalyseTModel model) {
    // Direct call into the module with a caller-supplied model; no provider lookup and no null
    // check happen here.
    return instance.provideAnalyseTModel(model);
  }
}
