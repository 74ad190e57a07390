/*
 * Supplies TypeDetailWithTypeContract.Model by taking a TypeDetailWithTypeModel from modelProvider
 * and handing it to TypeDetailWithTypeModule.provideTypeDetailWithTypeModel. get rejects a null
 * result, while the static proxy returns whatever the module gives.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;
import com.jj.reviewnote.mvp.model.type.TypeDetailWithTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeDetailWithTypeModule_ProvideTypeDetailWithTypeModelFactory implements Factory<TypeDetailWithTypeContract.Model> {
  private final TypeDetailWithTypeModule module;

  /**
   * Queried on every get call, so whether one model instance is reused or a new one is built each
   * time is up to this provider.
   */
  private final Provider<TypeDetailWithTypeModel> modelProvider;

  public TypeDetailWithTypeModule_ProvideTypeDetailWithTypeModelFactory(
      TypeDetailWithTypeModule module, Provider<TypeDetailWithTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeDetailWithTypeContract.Model get() {
    // The provider is called before the module method; if the module returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideTypeDetailWithTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeDetailWithTypeContract.Model> create(TypeDetailWithTypeModule module,
      Provider<TypeDetailWithTypeModel> modelProvider) {
    return new TypeDetailWithTypeModule_ProvideTypeDetailWithTypeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TypeDetailWithTypeModule#provideTypeDetailWithTypeModel(TypeDetailWithTypeModel)}.
   */
  public static TypeDetailWithTypeContract.Model proxyProvideTypeDetailWithTypeModel(
      TypeDetailWithTypeModule instance, TypeDetailWithTypeModel model) {
    // Unlike get, this returns the module's result without a null check.
    return instance.provideTypeDetailWithTypeModel(model);
  }
}
