/*
 * Supplies the review settings contract View, which is whatever view the module was constructed
 * with.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetReviewModule_ProvideSetReviewViewFactory implements Factory<SetReviewContract.View> {
  /**
   * The only state; each get() reads the view from it afresh.
   */
  private final SetReviewModule module;

  public SetReviewModule_ProvideSetReviewViewFactory(SetReviewModule module) {
    this.module = module;
  }

  @Override
  public SetReviewContract.View get() {
    // Throws NullPointerException with the message below when the module holds a null view, while
    // proxyProvideSetReviewView instead returns the null.
    return Preconditions.checkNotNull(
        module.provideSetReviewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetReviewContract.View> create(SetReviewModule module) {
    return new SetReviewModule_ProvideSetReviewViewFactory(module);
  }

  public static SetReviewContract.View proxyProvideSetReviewView(SetReviewModule instance) {
    return instance.provideSetReviewView();
  }
}
