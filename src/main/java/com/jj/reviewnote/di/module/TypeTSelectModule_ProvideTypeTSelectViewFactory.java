/*
 * Factory for TypeTSelectContract.View. It returns the view held by TypeTSelectModule and throws
 * NullPointerException when the module was built with a null view.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeTSelectModule_ProvideTypeTSelectViewFactory
    implements Factory<TypeTSelectContract.View> {
  private final TypeTSelectModule module;

  public TypeTSelectModule_ProvideTypeTSelectViewFactory(TypeTSelectModule module) {
    this.module = module;
  }

  @Override
  public TypeTSelectContract.View get() {
    // A null view is treated as an error here, because the provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideTypeTSelectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTSelectContract.View> create(TypeTSelectModule module) {
    return new TypeTSelectModule_ProvideTypeTSelectViewFactory(module);
  }

  /**
   * Static path that returns the module's view unchanged, null included.
   */
  public static TypeTSelectContract.View proxyProvideTypeTSelectView(TypeTSelectModule instance) {
    return instance.provideTypeTSelectView();
  }
}
