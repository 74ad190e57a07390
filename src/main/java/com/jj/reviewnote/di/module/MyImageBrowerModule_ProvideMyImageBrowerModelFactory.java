/*
 * Supplies MyImageBrowerContract.Model to Dagger. get() takes a MyImageBrowerModel from
 * modelProvider, passes it through MyImageBrowerModule.provideMyImageBrowerModel, and rejects
 * null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.model.MyImageBrowerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyImageBrowerModule_ProvideMyImageBrowerModelFactory implements Factory<MyImageBrowerContract.Model> {
  private final MyImageBrowerModule module;
  /**
   * Asked once per get(); whether the same model comes back each time is up to this provider.
   */
  private final Provider<MyImageBrowerModel> modelProvider;

  public MyImageBrowerModule_ProvideMyImageBrowerModelFactory(
      MyImageBrowerModule module, Provider<MyImageBrowerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here, so repeated calls repeat both the provider lookup and the module call.
   * A null result throws NullPointerException.
   */
  @Override public MyImageBrowerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyImageBrowerContract.Model> create(
      MyImageBrowerModule module, Provider<MyImageBrowerModel> modelProvider) {
    return new MyImageBrowerModule_ProvideMyImageBrowerModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the null check that get() applies.
   */
  public static MyImageBrowerContract.Model proxyProvideMyImageBrowerModel(
      MyImageBrowerModule instance, MyImageBrowerModel model) {
    return instance.provideMyImageBrowerModel(model);
  }
}
