/*
 * Supplies TranslateContract.View by asking the held TranslateModule for it each time get is
 * called. The value is the view handed to that module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TranslateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslateModule_ProvideTranslateViewFactory implements Factory<TranslateContract.View> {
  private final TranslateModule module;

  public TranslateModule_ProvideTranslateViewFactory(TranslateModule module) {
    this.module = module;
  }

  @Override
  public TranslateContract.View get() {
    // A null view in the module causes a NullPointerException with this message here.
    return Preconditions.checkNotNull(module.provideTranslateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateContract.View> create(TranslateModule module) {
    return new TranslateModule_ProvideTranslateViewFactory(module);
  }

  /**
   * Proxies {@link TranslateModule#provideTranslateView()}.
   */
  public static TranslateContract.View proxyProvideTranslateView(TranslateModule instance) {
    // Bypasses the null check that get applies.
    return instance.provideTranslateView();
  }
}
