/*
 * Supplies TestNoteHisContract.View by asking the held TestNoteHisModule for it each time get is
 * called; no other inputs are needed.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestNoteHisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestNoteHisModule_ProvideTestNoteHisViewFactory implements Factory<TestNoteHisContract.View> {
  private final TestNoteHisModule module;

  public TestNoteHisModule_ProvideTestNoteHisViewFactory(TestNoteHisModule module) {
    this.module = module;
  }

  @Override
  public TestNoteHisContract.View get() {
    // If the module yields null, checkNotNull throws a NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(module.provideTestNoteHisView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestNoteHisContract.View> create(TestNoteHisModule module) {
    return new TestNoteHisModule_ProvideTestNoteHisViewFactory(module);
  }

  /**
   * Proxies {@link TestNoteHisModule#provideTestNoteHisView()}.
   */
  public static TestNoteHisContract.View proxyProvideTestNoteHisView(TestNoteHisModule instance) {
    // Unlike get, this path returns the module's value without the null check.
    return instance.provideTestNoteHisView();
  }
}
