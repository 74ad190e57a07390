/*
 * Supplies MySetingNoticeContract.View to Dagger from the View held by MySetingNoticeModule,
 * refusing to return null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySetingNoticeModule_ProvideMySetingNoticeViewFactory implements Factory<MySetingNoticeContract.View> {
  private final MySetingNoticeModule module;

  public MySetingNoticeModule_ProvideMySetingNoticeViewFactory(MySetingNoticeModule module) {
    this.module = module;
  }

  /**
   * Yields the View passed to the module's constructor; a null one triggers NullPointerException
   * with the message below.
   */
  @Override public MySetingNoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMySetingNoticeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySetingNoticeContract.View> create(MySetingNoticeModule module) {
    return new MySetingNoticeModule_ProvideMySetingNoticeViewFactory(module);
  }

  /**
   * Calls the module method directly; nothing checks the result for null on this path.
   */
  public static MySetingNoticeContract.View proxyProvideMySetingNoticeView(
      MySetingNoticeModule instance) {
    return instance.provideMySetingNoticeView();
  }
}
