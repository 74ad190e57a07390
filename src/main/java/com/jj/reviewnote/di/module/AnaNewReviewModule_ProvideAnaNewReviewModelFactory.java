/*
 * Feeds AnaNewReviewContract.Model into Dagger's graph. On each get it takes an AnaNewReviewModel
 * from modelProvider, passes it through AnaNewReviewModule.provideAnaNewReviewModel, and throws if
 * that yields null; the factory stores only the module and provider it was created with.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnaNewReviewModule_ProvideAnaNewReviewModelFactory implements Factory<AnaNewReviewContract.Model> {
  private final AnaNewReviewModule module;

  // Consulted once per get call; any sharing of AnaNewReviewModel instances comes from this
  // provider, since the factory keeps no result.
  private final Provider<AnaNewReviewModel> modelProvider;

  public AnaNewReviewModule_ProvideAnaNewReviewModelFactory(AnaNewReviewModule module,
      Provider<AnaNewReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnaNewReviewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAnaNewReviewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnaNewReviewContract.Model> create(AnaNewReviewModule module,
      Provider<AnaNewReviewModel> modelProvider) {
    return new AnaNewReviewModule_ProvideAnaNewReviewModelFactory(module, modelProvider);
  }

  /** Proxies {@link AnaNewReviewModule#provideAnaNewReviewModel(AnaNewReviewModel)}. */
  public static AnaNewReviewContract.Model proxyProvideAnaNewReviewModel(AnaNewReviewModule instance,
      AnaNewReviewModel model) {
    // Used where a model is already at hand: calls the module directly, with no provider lookup
    // and no null check.
    return instance.provideAnaNewReviewModel(model);
  }
}
