/*
 * Factory for TypeSortContract.View. It returns the view held by TypeSortModule and rejects a null
 * one.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeSortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeSortModule_ProvideTypeSortViewFactory
    implements Factory<TypeSortContract.View> {
  private final TypeSortModule module;

  public TypeSortModule_ProvideTypeSortViewFactory(TypeSortModule module) {
    this.module = module;
  }

  @Override
  public TypeSortContract.View get() {
    // A module built with a null view fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideTypeSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeSortContract.View> create(TypeSortModule module) {
    return new TypeSortModule_ProvideTypeSortViewFactory(module);
  }

  /**
   * Bypasses the null check and returns the module's view unchanged.
   */
  public static TypeSortContract.View proxyProvideTypeSortView(TypeSortModule instance) {
    return instance.provideTypeSortView();
  }
}
