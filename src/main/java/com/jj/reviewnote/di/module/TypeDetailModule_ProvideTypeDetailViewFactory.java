/*
 * Supplies TypeDetailContract.View by asking the held TypeDetailModule for it on each get. The
 * value is the view given to the module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeDetailModule_ProvideTypeDetailViewFactory implements Factory<TypeDetailContract.View> {
  private final TypeDetailModule module;

  public TypeDetailModule_ProvideTypeDetailViewFactory(TypeDetailModule module) {
    this.module = module;
  }

  @Override
  public TypeDetailContract.View get() {
    // If the module's view is null, this throws a NullPointerException with the message rather
    // than returning null.
    return Preconditions.checkNotNull(module.provideTypeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeDetailContract.View> create(TypeDetailModule module) {
    return new TypeDetailModule_ProvideTypeDetailViewFactory(module);
  }

  /**
   * Proxies {@link TypeDetailModule#provideTypeDetailView()}.
   */
  public static TypeDetailContract.View proxyProvideTypeDetailView(TypeDetailModule instance) {
    // Returns the module's view directly, skipping the null check.
    return instance.provideTypeDetailView();
  }
}
