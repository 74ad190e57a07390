/*
 * Supplies NotePlanScanContract.View by delegating each get() to the held NotePlanScanModule's
 * provideNotePlanScanView. create() builds the factory from a module, and the static proxy returns
 * the view without null checking.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NotePlanScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotePlanScanModule_ProvideNotePlanScanViewFactory
    implements Factory<NotePlanScanContract.View> {
  /**
   * The only state; every get() reads the view through it.
   */
  private final NotePlanScanModule module;

  public NotePlanScanModule_ProvideNotePlanScanViewFactory(NotePlanScanModule module) {
    this.module = module;
  }

  @Override
  public NotePlanScanContract.View get() {
    // Throws NullPointerException when the module returns a null view.
    return Preconditions.checkNotNull(
        module.provideNotePlanScanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotePlanScanContract.View> create(NotePlanScanModule module) {
    return new NotePlanScanModule_ProvideNotePlanScanViewFactory(module);
  }

  /** Proxies {@link NotePlanScanModule#provideNotePlanScanView()}. */
  public static NotePlanScanContract.View proxyProvideNotePlanScanView(NotePlanScanModule instance) {
    return instance.provideNotePlanScanView();
  }
}
