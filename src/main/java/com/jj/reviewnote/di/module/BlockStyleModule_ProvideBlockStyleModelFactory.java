/*
 * Provides BlockStyleContract.Model to Dagger: get() fetches a BlockStyleModel, lets
 * BlockStyleModule return it as the contract type, and rejects a null result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BlockStyleContract;
import com.jj.reviewnote.mvp.model.note.BlockStyleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockStyleModule_ProvideBlockStyleModelFactory implements Factory<BlockStyleContract.Model> {
  private final BlockStyleModule module;

  /**
   * Read once per get(); the factory caches nothing.
   */
  private final Provider<BlockStyleModel> modelProvider;

  public BlockStyleModule_ProvideBlockStyleModelFactory(BlockStyleModule module,
      Provider<BlockStyleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlockStyleContract.Model get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBlockStyleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlockStyleContract.Model> create(BlockStyleModule module,
      Provider<BlockStyleModel> modelProvider) {
    // Holds module and provider for later; no model is requested here.
    return new BlockStyleModule_ProvideBlockStyleModelFactory(module, modelProvider);
  }

  /** Proxies {@link BlockStyleModule#provideBlockStyleModel(BlockStyleModel)}. */
  public static BlockStyleContract.Model proxyProvideBlockStyleModel(BlockStyleModule instance,
      BlockStyleModel model) {
    // Direct module call without the null check in get().
    return instance.provideBlockStyleModel(model);
  }
}
