/*
 * Supplies TextReviewContract.View by asking the held TextReviewModule for it on each get. The
 * result is the view given to the module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextReviewModule_ProvideTextReviewViewFactory implements Factory<TextReviewContract.View> {
  private final TextReviewModule module;

  public TextReviewModule_ProvideTextReviewViewFactory(TextReviewModule module) {
    this.module = module;
  }

  @Override
  public TextReviewContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with the message instead
    // of returning null.
    return Preconditions.checkNotNull(module.provideTextReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextReviewContract.View> create(TextReviewModule module) {
    return new TextReviewModule_ProvideTextReviewViewFactory(module);
  }

  /**
   * Proxies {@link TextReviewModule#provideTextReviewView()}.
   */
  public static TextReviewContract.View proxyProvideTextReviewView(TextReviewModule instance) {
    // Same module call as get, but any null is passed through.
    return instance.provideTextReviewView();
  }
}
