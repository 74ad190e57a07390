/*
 * Factory for TypeScanContract.View. get() returns the view stored in TypeScanModule and fails
 * fast if the module was built with null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeScanModule_ProvideTypeScanViewFactory
    implements Factory<TypeScanContract.View> {
  private final TypeScanModule module;

  public TypeScanModule_ProvideTypeScanViewFactory(TypeScanModule module) {
    this.module = module;
  }

  @Override
  public TypeScanContract.View get() {
    // Throws NullPointerException carrying this message when the module's view field is null.
    return Preconditions.checkNotNull(
        module.provideTypeScanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeScanContract.View> create(TypeScanModule module) {
    return new TypeScanModule_ProvideTypeScanViewFactory(module);
  }

  /**
   * Static route with no null check; it returns exactly what the module holds, including null.
   */
  public static TypeScanContract.View proxyProvideTypeScanView(TypeScanModule instance) {
    return instance.provideTypeScanView();
  }
}
