/*
 * Supplies TypeAnaContract.View by asking the held TypeAnaModule for it on each get. The result is
 * the view given to the module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeAnaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAnaModule_ProvideTypeAnaViewFactory implements Factory<TypeAnaContract.View> {
  private final TypeAnaModule module;

  public TypeAnaModule_ProvideTypeAnaViewFactory(TypeAnaModule module) {
    this.module = module;
  }

  @Override
  public TypeAnaContract.View get() {
    // If the module's view is null, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideTypeAnaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeAnaContract.View> create(TypeAnaModule module) {
    return new TypeAnaModule_ProvideTypeAnaViewFactory(module);
  }

  /**
   * Proxies {@link TypeAnaModule#provideTypeAnaView()}.
   */
  public static TypeAnaContract.View proxyProvideTypeAnaView(TypeAnaModule instance) {
    // Returns the module's value with no null check.
    return instance.provideTypeAnaView();
  }
}
