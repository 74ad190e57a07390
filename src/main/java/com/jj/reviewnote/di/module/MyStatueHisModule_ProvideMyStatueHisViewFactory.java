/*
 * Wraps MyStatueHisModule.provideMyStatueHisView as a Dagger Factory: get() returns the module's
 * stored view, throwing a NullPointerException with the message below when that view is null.
 * create wraps a module, and the static proxy skips the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyStatueHisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStatueHisModule_ProvideMyStatueHisViewFactory implements Factory<MyStatueHisContract.View> {
  private final MyStatueHisModule module;

  public MyStatueHisModule_ProvideMyStatueHisViewFactory(MyStatueHisModule module) {
    this.module = module;
  }

  @Override
  public MyStatueHisContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyStatueHisView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads nothing from the module yet; the view is fetched at each get().
   */
  public static Factory<MyStatueHisContract.View> create(MyStatueHisModule module) {
    return new MyStatueHisModule_ProvideMyStatueHisViewFactory(module);
  }

  /** Proxies {@link MyStatueHisModule#provideMyStatueHisView()}. */
  public static MyStatueHisContract.View proxyProvideMyStatueHisView(MyStatueHisModule instance) {
    return instance.provideMyStatueHisView();
  }
}
