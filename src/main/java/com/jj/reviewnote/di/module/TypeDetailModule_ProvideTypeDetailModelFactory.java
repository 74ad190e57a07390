/*
 * Supplies TypeDetailContract.Model by taking a TypeDetailModel from modelProvider and passing it
 * through TypeDetailModule.provideTypeDetailModel. get guards the result against null, and the
 * static proxy calls the module method without that guard.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeDetailModule_ProvideTypeDetailModelFactory implements Factory<TypeDetailContract.Model> {
  private final TypeDetailModule module;

  /**
   * Asked once per get call, so whether models are shared depends on this provider.
   */
  private final Provider<TypeDetailModel> modelProvider;

  public TypeDetailModule_ProvideTypeDetailModelFactory(TypeDetailModule module,
      Provider<TypeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeDetailContract.Model get() {
    // The model is fetched first and then passed through the module; a null outcome throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTypeDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeDetailContract.Model> create(TypeDetailModule module,
      Provider<TypeDetailModel> modelProvider) {
    return new TypeDetailModule_ProvideTypeDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TypeDetailModule#provideTypeDetailModel(TypeDetailModel)}.
   */
  public static TypeDetailContract.Model proxyProvideTypeDetailModel(TypeDetailModule instance,
      TypeDetailModel model) {
    return instance.provideTypeDetailModel(model);
  }
}
