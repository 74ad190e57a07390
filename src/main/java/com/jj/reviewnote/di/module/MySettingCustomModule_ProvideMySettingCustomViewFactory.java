/*
 * Supplies the MySettingCustomContract.View binding: get() asks the module for its view and throws
 * a NullPointerException carrying the message below if that view is null. create wraps a module in
 * a new factory, and the static proxy makes the same module call with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySettingCustomModule_ProvideMySettingCustomViewFactory implements Factory<MySettingCustomContract.View> {
  private final MySettingCustomModule module;

  public MySettingCustomModule_ProvideMySettingCustomViewFactory(MySettingCustomModule module) {
    this.module = module;
  }

  @Override
  public MySettingCustomContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMySettingCustomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module, so the view is not read until get() runs.
   */
  public static Factory<MySettingCustomContract.View> create(MySettingCustomModule module) {
    return new MySettingCustomModule_ProvideMySettingCustomViewFactory(module);
  }

  /** Proxies {@link MySettingCustomModule#provideMySettingCustomView()}. */
  public static MySettingCustomContract.View proxyProvideMySettingCustomView(MySettingCustomModule instance) {
    return instance.provideMySettingCustomView();
  }
}
