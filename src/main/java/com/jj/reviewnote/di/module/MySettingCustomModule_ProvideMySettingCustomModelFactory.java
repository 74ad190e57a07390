/*
 * Supplies the MySettingCustomContract.Model binding for Dagger. Each get() pulls a
 * MySettingCustomModel from modelProvider, passes it to the module's provideMySettingCustomModel
 * and returns what comes back. create wraps a module and a provider in a new factory for a
 * component. The static proxy calls the same module method on a caller-given model and skips the
 * null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.model.MySettingCustomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySettingCustomModule_ProvideMySettingCustomModelFactory implements Factory<MySettingCustomContract.Model> {
  private final MySettingCustomModule module;

  private final Provider<MySettingCustomModel> modelProvider;

  public MySettingCustomModule_ProvideMySettingCustomModelFactory(MySettingCustomModule module,
      Provider<MySettingCustomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySettingCustomContract.Model get() {
    // modelProvider is asked again on every call and nothing is kept in this class. A null result
    // throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMySettingCustomModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySettingCustomContract.Model> create(MySettingCustomModule module,
      Provider<MySettingCustomModel> modelProvider) {
    return new MySettingCustomModule_ProvideMySettingCustomModelFactory(module, modelProvider);
  }

  /** Proxies {@link MySettingCustomModule#provideMySettingCustomModel(MySettingCustomModel)}. */
  public static MySettingCustomContract.Model proxyProvideMySettingCustomModel(MySettingCustomModule instance,
      MySettingCustomModel model) {
    return instance.provideMySettingCustomModel(model);
  }
}
