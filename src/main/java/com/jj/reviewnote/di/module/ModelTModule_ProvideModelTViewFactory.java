/*
 * Supplies ModelTContract.View by calling ModelTModule.provideModelTView on every get and
 * rejecting null. create and the unchecked static proxy reach the same module method.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ModelTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class ModelTModule_ProvideModelTViewFactory implements Factory<ModelTContract.View> {
  private final ModelTModule module;

  public ModelTModule_ProvideModelTViewFactory(ModelTModule module) {
    this.module = module;
  }

  @Override
  public ModelTContract.View get() {
    // Throws a NullPointerException with the message below when the module's stored view is null.
    return Preconditions.checkNotNull(
        module.provideModelTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModelTContract.View> create(ModelTModule module) {
    return new ModelTModule_ProvideModelTViewFactory(module);
  }

  /** Proxies {@link ModelTModule#provideModelTView()}. */
  public static ModelTContract.View proxyProvideModelTView(ModelTModule instance) {
    return instance.provideModelTView();
  }
}
