/*
 * Supplies SellNoteDetailContract.Model by asking modelProvider for a SellNoteDetailModel and
 * passing it through SellNoteDetailModule.provideSellNoteDetailModel, which returns it unchanged.
 * create() builds the factory from a module and provider. The static proxy accepts an existing
 * model and calls the module directly, without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellNoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellNoteDetailModule_ProvideSellNoteDetailModelFactory implements Factory<SellNoteDetailContract.Model> {
  private final SellNoteDetailModule module;

  /**
   * Read once per get() call, so whether successive calls share a model depends on how this
   * provider is scoped.
   */
  private final Provider<SellNoteDetailModel> modelProvider;

  public SellNoteDetailModule_ProvideSellNoteDetailModelFactory(SellNoteDetailModule module,
      Provider<SellNoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SellNoteDetailContract.Model get() {
    // A null from the provider passes through the module and is rejected here with the message.
    return Preconditions.checkNotNull(module.provideSellNoteDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellNoteDetailContract.Model> create(SellNoteDetailModule module,
      Provider<SellNoteDetailModel> modelProvider) {
    return new SellNoteDetailModule_ProvideSellNoteDetailModelFactory(module, modelProvider);
  }

  public static SellNoteDetailContract.Model proxyProvideSellNoteDetailModel(
      SellNoteDetailModule instance, SellNoteDetailModel model) {
    return instance.provideSellNoteDetailModel(model);
  }
}
