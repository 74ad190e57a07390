/*
 * Provides BuyNoteContract.Model to Dagger: get() gets a BuyNoteModel from modelProvider, runs it
 * through BuyNoteModule, and null-checks the result before returning it.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyNoteContract;
import com.jj.reviewnote.mvp.model.sell.BuyNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyNoteModule_ProvideBuyNoteModelFactory implements Factory<BuyNoteContract.Model> {
  private final BuyNoteModule module;

  /**
   * Queried on each get(); no model is cached in this factory.
   */
  private final Provider<BuyNoteModel> modelProvider;

  public BuyNoteModule_ProvideBuyNoteModelFactory(BuyNoteModule module,
      Provider<BuyNoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyNoteContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBuyNoteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyNoteContract.Model> create(BuyNoteModule module,
      Provider<BuyNoteModel> modelProvider) {
    // Only holds module and provider until get() is called.
    return new BuyNoteModule_ProvideBuyNoteModelFactory(module, modelProvider);
  }

  /** Proxies {@link BuyNoteModule#provideBuyNoteModel(BuyNoteModel)}. */
  public static BuyNoteContract.Model proxyProvideBuyNoteModel(BuyNoteModule instance,
      BuyNoteModel model) {
    // Direct module call; the null check in get() does not apply.
    return instance.provideBuyNoteModel(model);
  }
}
