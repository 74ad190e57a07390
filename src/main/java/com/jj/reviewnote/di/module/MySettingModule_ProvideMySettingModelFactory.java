/*
 * Adapts MySettingModule.provideMySettingModel to Dagger's Factory: get() takes a MySettingModel
 * from modelProvider, runs it through the module and returns it as MySettingContract.Model. create
 * builds the factory for a component, and the static proxy makes the module call on a caller-given
 * model without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.model.MySettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySettingModule_ProvideMySettingModelFactory implements Factory<MySettingContract.Model> {
  private final MySettingModule module;

  private final Provider<MySettingModel> modelProvider;

  public MySettingModule_ProvideMySettingModelFactory(MySettingModule module, Provider<MySettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySettingContract.Model get() {
    // provideMySettingModel returns its argument, so the result is the very object modelProvider
    // gave. The check therefore throws only if that provider yields null.
    return Preconditions.checkNotNull(
        module.provideMySettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySettingContract.Model> create(MySettingModule module,
      Provider<MySettingModel> modelProvider) {
    return new MySettingModule_ProvideMySettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link MySettingModule#provideMySettingModel(MySettingModel)}. */
  public static MySettingContract.Model proxyProvideMySettingModel(MySettingModule instance, MySettingModel model) {
    return instance.provideMySettingModel(model);
  }
}
