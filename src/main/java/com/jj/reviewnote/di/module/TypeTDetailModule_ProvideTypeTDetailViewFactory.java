/*
 * Factory for TypeTDetailContract.View. It returns the view stored in TypeTDetailModule and fails
 * fast with NullPointerException when that view is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeTDetailModule_ProvideTypeTDetailViewFactory
    implements Factory<TypeTDetailContract.View> {
  private final TypeTDetailModule module;

  public TypeTDetailModule_ProvideTypeTDetailViewFactory(TypeTDetailModule module) {
    this.module = module;
  }

  @Override
  public TypeTDetailContract.View get() {
    // The non-nullable provides method makes a null view an error here rather than a silent null
    // injection.
    return Preconditions.checkNotNull(
        module.provideTypeTDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTDetailContract.View> create(TypeTDetailModule module) {
    return new TypeTDetailModule_ProvideTypeTDetailViewFactory(module);
  }

  /**
   * Static access path that returns the module's view as is, skipping the null check.
   */
  public static TypeTDetailContract.View proxyProvideTypeTDetailView(TypeTDetailModule instance) {
    return instance.provideTypeTDetailView();
  }
}
