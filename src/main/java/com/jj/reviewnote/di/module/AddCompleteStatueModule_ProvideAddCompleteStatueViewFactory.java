/*
 * Returns the View stored in AddCompleteStatueModule: get() reads it and create() builds the
 * factory. The static proxy reads the module without a factory.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCompleteStatueModule_ProvideAddCompleteStatueViewFactory implements Factory<AddCompleteStatueContract.View> {
  private final AddCompleteStatueModule module;

  public AddCompleteStatueModule_ProvideAddCompleteStatueViewFactory(
      AddCompleteStatueModule module) {
    this.module = module;
  }

  @Override
  public AddCompleteStatueContract.View get() {
    return Preconditions.checkNotNull(module.provideAddCompleteStatueView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCompleteStatueContract.View> create(AddCompleteStatueModule module) {
    return new AddCompleteStatueModule_ProvideAddCompleteStatueViewFactory(module);
  }

  /** Proxies {@link AddCompleteStatueModule#provideAddCompleteStatueView()}. */
  public static AddCompleteStatueContract.View proxyProvideAddCompleteStatueView(
      AddCompleteStatueModule instance) {
    // No null check here.
    return instance.provideAddCompleteStatueView();
  }
}
