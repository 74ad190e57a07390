/*
 * Wraps MySettingModule.provideMySettingView as a Dagger Factory: get() returns the view the
 * module was built with, or throws a NullPointerException with the message below if that view is
 * null. The static proxy returns the view with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySettingModule_ProvideMySettingViewFactory implements Factory<MySettingContract.View> {
  private final MySettingModule module;

  public MySettingModule_ProvideMySettingViewFactory(MySettingModule module) {
    this.module = module;
  }

  @Override
  public MySettingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMySettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; the view field is read at each get(), not here.
   */
  public static Factory<MySettingContract.View> create(MySettingModule module) {
    return new MySettingModule_ProvideMySettingViewFactory(module);
  }

  /** Proxies {@link MySettingModule#provideMySettingView()}. */
  public static MySettingContract.View proxyProvideMySettingView(MySettingModule instance) {
    return instance.provideMySettingView();
  }
}
