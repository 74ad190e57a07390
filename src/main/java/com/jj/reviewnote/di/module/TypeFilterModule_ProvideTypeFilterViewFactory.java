/*
 * Supplies the TypeFilterContract.View kept by a TypeFilterModule. get() asks the module and
 * rejects null, create() wraps one module, and the static proxy returns the module's view without
 * that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeFilterModule_ProvideTypeFilterViewFactory implements Factory<TypeFilterContract.View> {
  private final TypeFilterModule module;

  public TypeFilterModule_ProvideTypeFilterViewFactory(TypeFilterModule module) {
    this.module = module;
  }

  @Override
  public TypeFilterContract.View get() {
    // Throws a NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideTypeFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeFilterContract.View> create(TypeFilterModule module) {
    return new TypeFilterModule_ProvideTypeFilterViewFactory(module);
  }

  /** Proxies {@link TypeFilterModule#provideTypeFilterView()}. */
  public static TypeFilterContract.View proxyProvideTypeFilterView(TypeFilterModule instance) {
    return instance.provideTypeFilterView();
  }
}
