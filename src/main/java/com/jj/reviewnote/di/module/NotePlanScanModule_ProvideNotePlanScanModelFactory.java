/*
 * Supplies NotePlanScanContract.Model. On each get() it draws a NotePlanScanModel from
 * modelProvider, passes it through NotePlanScanModule.provideNotePlanScanModel, and fails fast on
 * a null result. create() combines a module and a provider, and the static proxy calls the module
 * method directly with a caller-supplied model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NotePlanScanContract;
import com.jj.reviewnote.mvp.model.note.NotePlanScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotePlanScanModule_ProvideNotePlanScanModelFactory
    implements Factory<NotePlanScanContract.Model> {
  private final NotePlanScanModule module;

  /**
   * Queried on every get(); the factory keeps no model between calls.
   */
  private final Provider<NotePlanScanModel> modelProvider;

  public NotePlanScanModule_ProvideNotePlanScanModelFactory(
      NotePlanScanModule module, Provider<NotePlanScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotePlanScanContract.Model get() {
    // A null result throws NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.provideNotePlanScanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotePlanScanContract.Model> create(
      NotePlanScanModule module, Provider<NotePlanScanModel> modelProvider) {
    return new NotePlanScanModule_ProvideNotePlanScanModelFactory(module, modelProvider);
  }

  /** Proxies {@link NotePlanScanModule#provideNotePlanScanModel(NotePlanScanModel)}. */
  public static NotePlanScanContract.Model proxyProvideNotePlanScanModel(
      NotePlanScanModule instance, NotePlanScanModel model) {
    return instance.provideNotePlanScanModel(model);
  }
}
