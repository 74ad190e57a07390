/*
 * Supplies MySetingNoticeContract.Model to Dagger. get() draws a MySetingNoticeModel from
 * modelProvider, routes it through MySetingNoticeModule.provideMySetingNoticeModel, and throws on
 * null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySetingNoticeModule_ProvideMySetingNoticeModelFactory implements Factory<MySetingNoticeContract.Model> {
  private final MySetingNoticeModule module;
  /**
   * Queried once per get(); whether the same model instance comes back is up to this provider.
   */
  private final Provider<MySetingNoticeModel> modelProvider;

  public MySetingNoticeModule_ProvideMySetingNoticeModelFactory(
      MySetingNoticeModule module, Provider<MySetingNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Caches nothing, so every call repeats the provider lookup and the module call. A null from the
   * module throws NullPointerException.
   */
  @Override public MySetingNoticeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMySetingNoticeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySetingNoticeContract.Model> create(
      MySetingNoticeModule module, Provider<MySetingNoticeModel> modelProvider) {
    return new MySetingNoticeModule_ProvideMySetingNoticeModelFactory(module, modelProvider);
  }

  /**
   * Static shortcut that skips the null check get() applies.
   */
  public static MySetingNoticeContract.Model proxyProvideMySetingNoticeModel(
      MySetingNoticeModule instance, MySetingNoticeModel model) {
    return instance.provideMySetingNoticeModel(model);
  }
}
