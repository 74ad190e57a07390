/*
 * Delivers the DelayRulerListContract.View held by a DelayRulerListModule, asking the module on
 * each get() and throwing NullPointerException when it returns null. create() constructs the
 * factory, and the static proxy gives direct access to the module method.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.DelayRulerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelayRulerListModule_ProvideDelayRulerListViewFactory implements Factory<DelayRulerListContract.View> {
  /**
   * The factory's only state; every get() reads the view through this module.
   */
  private final DelayRulerListModule module;

  public DelayRulerListModule_ProvideDelayRulerListViewFactory(DelayRulerListModule module) {  
    this.module = module;
  }

  @Override
  public DelayRulerListContract.View get() {  
    return Preconditions.checkNotNull(module.provideDelayRulerListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelayRulerListContract.View> create(DelayRulerListModule module) {  
    return new DelayRulerListModule_ProvideDelayRulerListViewFactory(module);
  }

  /** Proxies {@link DelayRulerListModule#provideDelayRulerListView()}. */
  public static DelayRulerListContract.View proxyProvideDelayRulerListView(DelayRulerListModule instance) {  
    return instance.provideDelayRulerListView();
  }
}
