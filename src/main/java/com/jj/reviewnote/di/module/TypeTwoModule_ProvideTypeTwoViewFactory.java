/*
 * Factory for TypeTwoContract.View. It returns the view held by TypeTwoModule and rejects a null
 * one.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeTwoModule_ProvideTypeTwoViewFactory
    implements Factory<TypeTwoContract.View> {
  private final TypeTwoModule module;

  public TypeTwoModule_ProvideTypeTwoViewFactory(TypeTwoModule module) {
    this.module = module;
  }

  @Override
  public TypeTwoContract.View get() {
    // A module built with a null view fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideTypeTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeTwoContract.View> create(TypeTwoModule module) {
    return new TypeTwoModule_ProvideTypeTwoViewFactory(module);
  }

  /**
   * Static access path that returns the module's view as is.
   */
  public static TypeTwoContract.View proxyProvideTypeTwoView(TypeTwoModule instance) {
    return instance.provideTypeTwoView();
  }
}
