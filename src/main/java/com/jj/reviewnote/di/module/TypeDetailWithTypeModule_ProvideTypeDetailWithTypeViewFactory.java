/*
 * Supplies the TypeDetailWithTypeContract.View held by a TypeDetailWithTypeModule through the
 * Factory interface. get() asks the module on each call and rejects a null result, create() builds
 * the factory around one module, and the static proxy calls the module directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeDetailWithTypeModule_ProvideTypeDetailWithTypeViewFactory implements Factory<TypeDetailWithTypeContract.View> {
  private final TypeDetailWithTypeModule module;

  public TypeDetailWithTypeModule_ProvideTypeDetailWithTypeViewFactory(
      TypeDetailWithTypeModule module) {
    this.module = module;
  }

  @Override
  public TypeDetailWithTypeContract.View get() {
    // A null view from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideTypeDetailWithTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeDetailWithTypeContract.View> create(TypeDetailWithTypeModule module) {
    return new TypeDetailWithTypeModule_ProvideTypeDetailWithTypeViewFactory(module);
  }

  /** Proxies {@link TypeDetailWithTypeModule#provideTypeDetailWithTypeView()}. */
  public static TypeDetailWithTypeContract.View proxyProvideTypeDetailWithTypeView(
      TypeDetailWithTypeModule instance) {
    return instance.provideTypeDetailWithTypeView();
  }
}
