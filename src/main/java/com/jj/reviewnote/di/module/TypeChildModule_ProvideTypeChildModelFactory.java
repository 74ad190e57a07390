/*
 * Supplies TypeChildContract.Model by getting a TypeChildModel from modelProvider and running it
 * through TypeChildModule.provideTypeChildModel. The get path refuses null results, and the static
 * proxy passes them through.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeChildContract;
import com.jj.reviewnote.mvp.model.type.TypeChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeChildModule_ProvideTypeChildModelFactory implements Factory<TypeChildContract.Model> {
  private final TypeChildModule module;

  /**
   * Invoked on every get, so whether the same model is returned each time depends on this
   * provider.
   */
  private final Provider<TypeChildModel> modelProvider;

  public TypeChildModule_ProvideTypeChildModelFactory(TypeChildModule module,
      Provider<TypeChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeChildContract.Model get() {
    // The provider is asked first and the module second; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTypeChildModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeChildContract.Model> create(TypeChildModule module,
      Provider<TypeChildModel> modelProvider) {
    return new TypeChildModule_ProvideTypeChildModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TypeChildModule#provideTypeChildModel(TypeChildModel)}.
   */
  public static TypeChildContract.Model proxyProvideTypeChildModel(TypeChildModule instance,
      TypeChildModel model) {
    return instance.provideTypeChildModel(model);
  }
}
