/*
 * Delivers the View returned by ReviewModule.provideReviewView: get() asks the module each time
 * and throws NullPointerException with the stated message if it gives null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class ReviewModule_ProvideReviewViewFactory implements Factory<ReviewContract.View> {
  private final ReviewModule module;

  public ReviewModule_ProvideReviewViewFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewContract.View get() {
    return Preconditions.checkNotNull(module.provideReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewContract.View> create(ReviewModule module) {
    return new ReviewModule_ProvideReviewViewFactory(module);
  }

  public static ReviewContract.View proxyProvideReviewView(ReviewModule instance) {
    // Same module call as get(), but the result is returned unchecked, so a null can pass through.
    return instance.provideReviewView();
  }
}
