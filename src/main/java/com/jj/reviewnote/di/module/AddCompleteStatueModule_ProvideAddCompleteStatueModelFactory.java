/*
 * Makes AddCompleteStatueContract.Model by fetching an AddCompleteStatueModel from the provider
 * and passing it through AddCompleteStatueModule's provide method. The constructor and create()
 * keep both sources. The static proxy takes a model the caller already holds.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;
import com.jj.reviewnote.mvp.model.home.AddCompleteStatueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCompleteStatueModule_ProvideAddCompleteStatueModelFactory implements Factory<AddCompleteStatueContract.Model> {
  private final AddCompleteStatueModule module;

  private final Provider<AddCompleteStatueModel> modelProvider;

  public AddCompleteStatueModule_ProvideAddCompleteStatueModelFactory(
      AddCompleteStatueModule module, Provider<AddCompleteStatueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call fetches from modelProvider again, so sharing depends on that provider. A null from
   * the module throws NullPointerException with the message below.
   */
  @Override
  public AddCompleteStatueContract.Model get() {
    return Preconditions.checkNotNull(module.provideAddCompleteStatueModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCompleteStatueContract.Model> create(AddCompleteStatueModule module,
      Provider<AddCompleteStatueModel> modelProvider) {
    return new AddCompleteStatueModule_ProvideAddCompleteStatueModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddCompleteStatueModule#provideAddCompleteStatueModel(AddCompleteStatueModel)}. */
  public static AddCompleteStatueContract.Model proxyProvideAddCompleteStatueModel(
      AddCompleteStatueModule instance, AddCompleteStatueModel model) {
    // No null check here, unlike get().
    return instance.provideAddCompleteStatueModel(model);
  }
}
