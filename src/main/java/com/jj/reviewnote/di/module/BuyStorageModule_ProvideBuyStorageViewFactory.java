/*
 * Supplies the BuyStorageContract.View binding by asking BuyStorageModule for its view on each
 * get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyStorageModule_ProvideBuyStorageViewFactory implements Factory<BuyStorageContract.View> {
  private final BuyStorageModule module;

  public BuyStorageModule_ProvideBuyStorageViewFactory(BuyStorageModule module) {
    this.module = module;
  }

  @Override
  public BuyStorageContract.View get() {
    // A null from provideBuyStorageView stops here with a NullPointerException and never reaches
    // the class being injected.
    return Preconditions.checkNotNull(module.provideBuyStorageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyStorageContract.View> create(BuyStorageModule module) {
    return new BuyStorageModule_ProvideBuyStorageViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get() applies.
   */
  public static BuyStorageContract.View proxyProvideBuyStorageView(BuyStorageModule instance) {
    return instance.provideBuyStorageView();
  }
}
