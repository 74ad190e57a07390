/*
 * Produces CompleteResultContract.View by returning whatever view CompleteResultModule holds,
 * checked for null on every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CompleteResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteResultModule_ProvideCompleteResultViewFactory implements Factory<CompleteResultContract.View> {
  private final CompleteResultModule module;

  public CompleteResultModule_ProvideCompleteResultViewFactory(CompleteResultModule module) {
    this.module = module;
  }

  @Override
  public CompleteResultContract.View get() {
    // If the module returns null, a NullPointerException with this message is thrown before the
    // view reaches the class being injected.
    return Preconditions.checkNotNull(module.provideCompleteResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteResultContract.View> create(CompleteResultModule module) {
    return new CompleteResultModule_ProvideCompleteResultViewFactory(module);
  }

  /**
   * Calls the module's view method directly, without the null check in get().
   */
  public static CompleteResultContract.View proxyProvideCompleteResultView(CompleteResultModule instance) {
    return instance.provideCompleteResultView();
  }
}
