/*
 * Supplies TextReviewContract.Model by taking a TextReviewModel from modelProvider and handing it
 * to TextReviewModule.provideTextReviewModel. get guards the result against null, and the static
 * proxy calls the module method without that guard.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.model.TextReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextReviewModule_ProvideTextReviewModelFactory implements Factory<TextReviewContract.Model> {
  private final TextReviewModule module;

  /**
   * Queried once per get call, so how often a new model is created depends on this provider.
   */
  private final Provider<TextReviewModel> modelProvider;

  public TextReviewModule_ProvideTextReviewModelFactory(TextReviewModule module,
      Provider<TextReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextReviewContract.Model get() {
    // The model is fetched first and then passed through the module; a null outcome throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideTextReviewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextReviewContract.Model> create(TextReviewModule module,
      Provider<TextReviewModel> modelProvider) {
    return new TextReviewModule_ProvideTextReviewModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TextReviewModule#provideTextReviewModel(TextReviewModel)}.
   */
  public static TextReviewContract.Model proxyProvideTextReviewModel(TextReviewModule instance,
      TextReviewModel model) {
    return instance.provideTextReviewModel(model);
  }
}
