/*
 * Factory for TypeTContract.View. It returns the view held by TypeTModule and rejects null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeTModule_ProvideTypeTViewFactory implements Factory<TypeTContract.View> {
  private final TypeTModule module;

  public TypeTModule_ProvideTypeTViewFactory(TypeTModule module) {
    this.module = module;
  }

  @Override
  public TypeTContract.View get() {
    // Throws NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(
        module.provideTypeTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTContract.View> create(TypeTModule module) {
    return new TypeTModule_ProvideTypeTViewFactory(module);
  }

  /**
   * Returns the module's view without any null check.
   */
  public static TypeTContract.View proxyProvideTypeTView(TypeTModule instance) {
    return instance.provideTypeTView();
  }
}
