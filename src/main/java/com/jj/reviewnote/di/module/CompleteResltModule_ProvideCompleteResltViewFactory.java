/*
 * Yields CompleteResltContract.View by asking CompleteResltModule for its stored view each time
 * get() is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CompleteResltContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteResltModule_ProvideCompleteResltViewFactory implements Factory<CompleteResltContract.View> {
  private final CompleteResltModule module;

  public CompleteResltModule_ProvideCompleteResltViewFactory(CompleteResltModule module) {
    this.module = module;
  }

  @Override
  public CompleteResltContract.View get() {
    // A null view is caught here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCompleteResltView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteResltContract.View> create(CompleteResltModule module) {
    return new CompleteResltModule_ProvideCompleteResltViewFactory(module);
  }

  /**
   * Calls the module's view method directly and skips the null check made in get().
   */
  public static CompleteResltContract.View proxyProvideCompleteResltView(CompleteResltModule instance) {
    return instance.provideCompleteResltView();
  }
}
