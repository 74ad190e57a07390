/*
 * Wraps AddSellModule.provideAddSellView as a Dagger Factory; get returns whatever view the module
 * was constructed with, asking the module anew on each call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddSellContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSellModule_ProvideAddSellViewFactory implements Factory<AddSellContract.View> {
  private final AddSellModule module;

  public AddSellModule_ProvideAddSellViewFactory(AddSellModule module) {
    this.module = module;
  }

  @Override
  public AddSellContract.View get() {
    // If the module was built with a null view, this check throws a NullPointerException here
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideAddSellView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddSellContract.View> create(AddSellModule module) {
    return new AddSellModule_ProvideAddSellViewFactory(module);
  }

  /** Proxies {@link AddSellModule#provideAddSellView()}. */
  public static AddSellContract.View proxyProvideAddSellView(AddSellModule instance) {
    return instance.provideAddSellView();
  }
}
