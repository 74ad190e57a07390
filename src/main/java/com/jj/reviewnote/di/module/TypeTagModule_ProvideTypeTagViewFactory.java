/*
 * Factory for TypeTagContract.View. It returns the view stored in TypeTagModule and fails fast on
 * null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeTagModule_ProvideTypeTagViewFactory implements Factory<TypeTagContract.View> {
  private final TypeTagModule module;

  public TypeTagModule_ProvideTypeTagViewFactory(TypeTagModule module) {
    this.module = module;
  }

  @Override
  public TypeTagContract.View get() {
    // Throws NullPointerException carrying this message if the module's view is null.
    return Preconditions.checkNotNull(
        module.provideTypeTagView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTagContract.View> create(TypeTagModule module) {
    return new TypeTagModule_ProvideTypeTagViewFactory(module);
  }

  /**
   * Returns the module's view with no null check.
   */
  public static TypeTagContract.View proxyProvideTypeTagView(TypeTagModule instance) {
    return instance.provideTypeTagView();
  }
}
