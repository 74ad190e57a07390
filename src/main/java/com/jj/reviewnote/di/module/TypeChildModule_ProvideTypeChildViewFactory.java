/*
 * Supplies TypeChildContract.View by asking the held TypeChildModule for it each time get runs.
 * This is the view passed to that module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeChildModule_ProvideTypeChildViewFactory implements Factory<TypeChildContract.View> {
  private final TypeChildModule module;

  public TypeChildModule_ProvideTypeChildViewFactory(TypeChildModule module) {
    this.module = module;
  }

  @Override
  public TypeChildContract.View get() {
    // A module holding a null view makes this throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideTypeChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeChildContract.View> create(TypeChildModule module) {
    return new TypeChildModule_ProvideTypeChildViewFactory(module);
  }

  /**
   * Proxies {@link TypeChildModule#provideTypeChildView()}.
   */
  public static TypeChildContract.View proxyProvideTypeChildView(TypeChildModule instance) {
    // Same call as get, without the null check.
    return instance.provideTypeChildView();
  }
}
