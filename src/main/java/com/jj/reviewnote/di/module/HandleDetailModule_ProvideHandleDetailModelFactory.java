/*
 * Produces the contract Model on demand by taking a concrete model from the injected provider and
 * passing it through the module's provide method. get() turns a null result into a
 * NullPointerException carrying the message below, while the static proxy calls the module
 * directly without that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HandleDetailContract;
import com.jj.reviewnote.mvp.model.sell.HandleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandleDetailModule_ProvideHandleDetailModelFactory implements Factory<HandleDetailContract.Model> {
  private final HandleDetailModule module;

  /**
   * Queried on every get() call, because this factory stores no instance of its own; any reuse of
   * one model depends on the provider.
   */
  private final Provider<HandleDetailModel> modelProvider;

  public HandleDetailModule_ProvideHandleDetailModelFactory(
      HandleDetailModule module, Provider<HandleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HandleDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHandleDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandleDetailContract.Model> create(
      HandleDetailModule module, Provider<HandleDetailModel> modelProvider) {
    return new HandleDetailModule_ProvideHandleDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link HandleDetailModule#provideHandleDetailModel(HandleDetailModel)}. */
  public static HandleDetailContract.Model proxyProvideHandleDetailModel(
      HandleDetailModule instance, HandleDetailModel model) {
    // Bypasses the null check that get() applies.
    return instance.provideHandleDetailModel(model);
  }
}
