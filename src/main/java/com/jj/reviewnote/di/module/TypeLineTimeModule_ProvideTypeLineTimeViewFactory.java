/*
 * Supplies the TypeLineTimeContract.View held by a TypeLineTimeModule. get() asks the module each
 * time and refuses null, create() wraps a single module, and the static proxy returns the module's
 * view directly with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeLineTimeModule_ProvideTypeLineTimeViewFactory implements Factory<TypeLineTimeContract.View> {
  private final TypeLineTimeModule module;

  public TypeLineTimeModule_ProvideTypeLineTimeViewFactory(TypeLineTimeModule module) {
    this.module = module;
  }

  @Override
  public TypeLineTimeContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException carrying
    // the message.
    return Preconditions.checkNotNull(
        module.provideTypeLineTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeLineTimeContract.View> create(TypeLineTimeModule module) {
    return new TypeLineTimeModule_ProvideTypeLineTimeViewFactory(module);
  }

  /** Proxies {@link TypeLineTimeModule#provideTypeLineTimeView()}. */
  public static TypeLineTimeContract.View proxyProvideTypeLineTimeView(TypeLineTimeModule instance) {
    return instance.provideTypeLineTimeView();
  }
}
