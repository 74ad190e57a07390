/*
 * Adapts AnaNewReviewModule.provideAnaNewReviewView to Dagger's Factory interface; get forwards to
 * the module on every call and the factory itself caches nothing.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnaNewReviewModule_ProvideAnaNewReviewViewFactory implements Factory<AnaNewReviewContract.View> {
  private final AnaNewReviewModule module;

  public AnaNewReviewModule_ProvideAnaNewReviewViewFactory(AnaNewReviewModule module) {
    this.module = module;
  }

  @Override
  public AnaNewReviewContract.View get() {
    // Throws a NullPointerException with this message when the module returns null, for example
    // when it was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideAnaNewReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnaNewReviewContract.View> create(AnaNewReviewModule module) {
    return new AnaNewReviewModule_ProvideAnaNewReviewViewFactory(module);
  }

  /** Proxies {@link AnaNewReviewModule#provideAnaNewReviewView()}. */
  public static AnaNewReviewContract.View proxyProvideAnaNewReviewView(AnaNewReviewModule instance) {
    return instance.provideAnaNewReviewView();
  }
}
