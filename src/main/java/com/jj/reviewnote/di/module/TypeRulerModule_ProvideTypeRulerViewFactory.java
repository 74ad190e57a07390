/*
 * Supplies the TypeRulerContract.View kept by a TypeRulerModule. get() asks the module and rejects
 * null, create() wraps one module, and the static proxy returns the module's view without that
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeRulerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeRulerModule_ProvideTypeRulerViewFactory implements Factory<TypeRulerContract.View> {
  private final TypeRulerModule module;

  public TypeRulerModule_ProvideTypeRulerViewFactory(TypeRulerModule module) {
    this.module = module;
  }

  @Override
  public TypeRulerContract.View get() {
    // Throws a NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideTypeRulerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeRulerContract.View> create(TypeRulerModule module) {
    return new TypeRulerModule_ProvideTypeRulerViewFactory(module);
  }

  /** Proxies {@link TypeRulerModule#provideTypeRulerView()}. */
  public static TypeRulerContract.View proxyProvideTypeRulerView(TypeRulerModule instance) {
    return instance.provideTypeRulerView();
  }
}
