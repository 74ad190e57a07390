/*
 * Supplies the TypeNoteSortContract.View held by a TypeNoteSortModule. get() asks the module each
 * time and refuses null, create() wraps a single module, and the static proxy returns the module's
 * view directly with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeNoteSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeNoteSortModule_ProvideTypeNoteSortViewFactory implements Factory<TypeNoteSortContract.View> {
  private final TypeNoteSortModule module;

  public TypeNoteSortModule_ProvideTypeNoteSortViewFactory(TypeNoteSortModule module) {
    this.module = module;
  }

  @Override
  public TypeNoteSortContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException carrying
    // the message.
    return Preconditions.checkNotNull(
        module.provideTypeNoteSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeNoteSortContract.View> create(TypeNoteSortModule module) {
    return new TypeNoteSortModule_ProvideTypeNoteSortViewFactory(module);
  }

  /** Proxies {@link TypeNoteSortModule#provideTypeNoteSortView()}. */
  public static TypeNoteSortContract.View proxyProvideTypeNoteSortView(TypeNoteSortModule instance) {
    return instance.provideTypeNoteSortView();
  }
}
