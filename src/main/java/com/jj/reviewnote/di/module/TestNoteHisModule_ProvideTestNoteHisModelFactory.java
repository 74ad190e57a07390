/*
 * Supplies TestNoteHisContract.Model on demand by taking a TestNoteHisModel from modelProvider and
 * passing it through TestNoteHisModule.provideTestNoteHisModel. The instance path checks the
 * result for null, while the static proxy calls the module method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TestNoteHisContract;
import com.jj.reviewnote.mvp.model.home.TestNoteHisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestNoteHisModule_ProvideTestNoteHisModelFactory implements Factory<TestNoteHisContract.Model> {
  private final TestNoteHisModule module;

  /**
   * Source of the concrete model, asked once per call to get, so whether instances are shared
   * depends on this provider.
   */
  private final Provider<TestNoteHisModel> modelProvider;

  public TestNoteHisModule_ProvideTestNoteHisModelFactory(TestNoteHisModule module,
      Provider<TestNoteHisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestNoteHisContract.Model get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideTestNoteHisModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestNoteHisContract.Model> create(TestNoteHisModule module,
      Provider<TestNoteHisModel> modelProvider) {
    return new TestNoteHisModule_ProvideTestNoteHisModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TestNoteHisModule#provideTestNoteHisModel(TestNoteHisModel)}.
   */
  public static TestNoteHisContract.Model proxyProvideTestNoteHisModel(TestNoteHisModule instance,
      TestNoteHisModel model) {
    return instance.provideTestNoteHisModel(model);
  }
}
