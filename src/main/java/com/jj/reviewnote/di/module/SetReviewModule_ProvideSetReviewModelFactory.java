/*
 * Supplies the review settings contract Model by taking a SetReviewModel from the provider and
 * passing it through the module, failing with NullPointerException on a null result. create()
 * builds the factory from a module and a provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetReviewContract;
import com.jj.reviewnote.mvp.model.setting.SetReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetReviewModule_ProvideSetReviewModelFactory implements Factory<SetReviewContract.Model> {
  private final SetReviewModule module;

  private final Provider<SetReviewModel> modelProvider;

  public SetReviewModule_ProvideSetReviewModelFactory(
      SetReviewModule module, Provider<SetReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetReviewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetReviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetReviewContract.Model> create(
      SetReviewModule module, Provider<SetReviewModel> modelProvider) {
    return new SetReviewModule_ProvideSetReviewModelFactory(module, modelProvider);
  }

  /**
   * Makes the module call with a model the caller already holds, with no provider lookup and no
   * null check, so a null result comes back unchanged.
   */
  public static SetReviewContract.Model proxyProvideSetReviewModel(
      SetReviewModule instance, SetReviewModel model) {
    return instance.provideSetReviewModel(model);
  }
}
