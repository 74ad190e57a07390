/*
 * Supplies the TypeListContract.View kept by a TypeListModule. get() asks the module and rejects
 * null, create() wraps one module, and the static proxy returns the view without the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeListModule_ProvideTypeListViewFactory implements Factory<TypeListContract.View> {
  private final TypeListModule module;

  public TypeListModule_ProvideTypeListViewFactory(TypeListModule module) {
    this.module = module;
  }

  @Override
  public TypeListContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideTypeListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeListContract.View> create(TypeListModule module) {
    return new TypeListModule_ProvideTypeListViewFactory(module);
  }

  /** Proxies {@link TypeListModule#provideTypeListView()}. */
  public static TypeListContract.View proxyProvideTypeListView(TypeListModule instance) {
    return instance.provideTypeListView();
  }
}
