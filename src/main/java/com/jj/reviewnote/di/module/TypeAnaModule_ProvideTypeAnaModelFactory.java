/*
 * Supplies TypeAnaContract.Model by taking a TypeAnaModel from modelProvider and passing it
 * through TypeAnaModule.provideTypeAnaModel. get applies a null check, and the static proxy does
 * not.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TypeAnaContract;
import com.jj.reviewnote.mvp.model.type.TypeAnaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAnaModule_ProvideTypeAnaModelFactory implements Factory<TypeAnaContract.Model> {
  private final TypeAnaModule module;

  /**
   * Asked once per get call, so this provider decides whether models are reused.
   */
  private final Provider<TypeAnaModel> modelProvider;

  public TypeAnaModule_ProvideTypeAnaModelFactory(TypeAnaModule module,
      Provider<TypeAnaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TypeAnaContract.Model get() {
    // The model is fetched and then handed to the module; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTypeAnaModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeAnaContract.Model> create(TypeAnaModule module,
      Provider<TypeAnaModel> modelProvider) {
    return new TypeAnaModule_ProvideTypeAnaModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TypeAnaModule#provideTypeAnaModel(TypeAnaModel)}.
   */
  public static TypeAnaContract.Model proxyProvideTypeAnaModel(TypeAnaModule instance,
      TypeAnaModel model) {
    return instance.provideTypeAnaModel(model);
  }
}
