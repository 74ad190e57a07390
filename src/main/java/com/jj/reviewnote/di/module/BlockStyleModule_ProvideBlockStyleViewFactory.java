/*
 * Provides BlockStyleContract.View to Dagger from the view held by BlockStyleModule, checking for
 * null each time get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BlockStyleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockStyleModule_ProvideBlockStyleViewFactory implements Factory<BlockStyleContract.View> {
  private final BlockStyleModule module;

  public BlockStyleModule_ProvideBlockStyleViewFactory(BlockStyleModule module) {
    this.module = module;
  }

  @Override
  public BlockStyleContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideBlockStyleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlockStyleContract.View> create(BlockStyleModule module) {
    return new BlockStyleModule_ProvideBlockStyleViewFactory(module);
  }

  /** Proxies {@link BlockStyleModule#provideBlockStyleView()}. */
  public static BlockStyleContract.View proxyProvideBlockStyleView(BlockStyleModule instance) {
    // Skips the null check in get() and returns whatever view the module holds.
    return instance.provideBlockStyleView();
  }
}
