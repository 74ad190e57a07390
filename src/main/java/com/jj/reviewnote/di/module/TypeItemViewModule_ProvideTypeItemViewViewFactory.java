/*
 * Supplies the TypeItemViewContract.View held by a TypeItemViewModule. get() asks the module each
 * time and refuses null, create() wraps a single module, and the static proxy returns the module's
 * view directly with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeItemViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeItemViewModule_ProvideTypeItemViewViewFactory implements Factory<TypeItemViewContract.View> {
  private final TypeItemViewModule module;

  public TypeItemViewModule_ProvideTypeItemViewViewFactory(TypeItemViewModule module) {
    this.module = module;
  }

  @Override
  public TypeItemViewContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException carrying
    // the message.
    return Preconditions.checkNotNull(
        module.provideTypeItemViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeItemViewContract.View> create(TypeItemViewModule module) {
    return new TypeItemViewModule_ProvideTypeItemViewViewFactory(module);
  }

  /** Proxies {@link TypeItemViewModule#provideTypeItemViewView()}. */
  public static TypeItemViewContract.View proxyProvideTypeItemViewView(TypeItemViewModule instance) {
    return instance.provideTypeItemViewView();
  }
}
