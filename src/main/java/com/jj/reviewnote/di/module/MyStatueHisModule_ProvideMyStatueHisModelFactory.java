/*
 * Turns MyStatueHisModule.provideMyStatueHisModel into a Dagger Factory: get() fetches a
 * MyStatueHisModel from modelProvider, passes it through the module and returns it as
 * MyStatueHisContract.Model, rejecting null. create builds the factory for a component, and the
 * static proxy runs the module method on a caller-given model with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyStatueHisContract;
import com.jj.reviewnote.mvp.model.home.MyStatueHisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStatueHisModule_ProvideMyStatueHisModelFactory implements Factory<MyStatueHisContract.Model> {
  private final MyStatueHisModule module;

  private final Provider<MyStatueHisModel> modelProvider;

  public MyStatueHisModule_ProvideMyStatueHisModelFactory(MyStatueHisModule module,
      Provider<MyStatueHisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStatueHisContract.Model get() {
    // The module returns its argument, so the value here is whatever modelProvider produced on
    // this call. Only a null from that provider makes this throw.
    return Preconditions.checkNotNull(
        module.provideMyStatueHisModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStatueHisContract.Model> create(MyStatueHisModule module,
      Provider<MyStatueHisModel> modelProvider) {
    return new MyStatueHisModule_ProvideMyStatueHisModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyStatueHisModule#provideMyStatueHisModel(MyStatueHisModel)}. */
  public static MyStatueHisContract.Model proxyProvideMyStatueHisModel(MyStatueHisModule instance,
      MyStatueHisModel model) {
    return instance.provideMyStatueHisModel(model);
  }
}
