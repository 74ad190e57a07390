/*
 * Supplies the Review contract's Model: get() draws a ReviewModel from modelProvider, hands it to
 * ReviewModule.provideReviewModel, and rejects a null result. The constructor and create() only
 * record the module and provider, so nothing is resolved before get() is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.model.ReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class ReviewModule_ProvideReviewModelFactory implements Factory<ReviewContract.Model> {
  private final ReviewModule module;

  private final Provider<ReviewModel> modelProvider;

  public ReviewModule_ProvideReviewModelFactory(ReviewModule module,
      Provider<ReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewContract.Model get() {
    // Nothing is cached; repeated calls repeat both the provider lookup and the module call.
    return Preconditions.checkNotNull(module.provideReviewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewContract.Model> create(ReviewModule module,
      Provider<ReviewModel> modelProvider) {
    return new ReviewModule_ProvideReviewModelFactory(module, modelProvider);
  }

  public static ReviewContract.Model proxyProvideReviewModel(ReviewModule instance,
      ReviewModel model) {
    // Bypasses the null check done in get().
    return instance.provideReviewModel(model);
  }
}
