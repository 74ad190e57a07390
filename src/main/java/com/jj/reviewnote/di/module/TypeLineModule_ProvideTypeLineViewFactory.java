/*
 * Supplies the TypeLineContract.View kept by a TypeLineModule. get() asks the module and rejects
 * null, create() wraps one module, and the static proxy returns the view without the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeLineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeLineModule_ProvideTypeLineViewFactory implements Factory<TypeLineContract.View> {
  private final TypeLineModule module;

  public TypeLineModule_ProvideTypeLineViewFactory(TypeLineModule module) {
    this.module = module;
  }

  @Override
  public TypeLineContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideTypeLineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeLineContract.View> create(TypeLineModule module) {
    return new TypeLineModule_ProvideTypeLineViewFactory(module);
  }

  /** Proxies {@link TypeLineModule#provideTypeLineView()}. */
  public static TypeLineContract.View proxyProvideTypeLineView(TypeLineModule instance) {
    return instance.provideTypeLineView();
  }
}
