/*
 * Supplies MyImageBrowserContract.Model to Dagger. get() pulls a MyImageBrowserModel from
 * modelProvider, hands it to MyImageBrowserModule.provideMyImageBrowserModel, and throws if the
 * result is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyImageBrowserModule_ProvideMyImageBrowserModelFactory implements Factory<MyImageBrowserContract.Model> {
  private final MyImageBrowserModule module;
  /**
   * Consulted on every get(); this factory keeps no copy of what it returns.
   */
  private final Provider<MyImageBrowserModel> modelProvider;

  public MyImageBrowserModule_ProvideMyImageBrowserModelFactory(
      MyImageBrowserModule module, Provider<MyImageBrowserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call. A null from the module triggers
   * NullPointerException with the message below.
   */
  @Override public MyImageBrowserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyImageBrowserContract.Model> create(
      MyImageBrowserModule module, Provider<MyImageBrowserModel> modelProvider) {
    return new MyImageBrowserModule_ProvideMyImageBrowserModelFactory(module, modelProvider);
  }

  /**
   * Direct route to the module method, with neither the provider nor the null check involved.
   */
  public static MyImageBrowserContract.Model proxyProvideMyImageBrowserModel(
      MyImageBrowserModule instance, MyImageBrowserModel model) {
    return instance.provideMyImageBrowserModel(model);
  }
}
