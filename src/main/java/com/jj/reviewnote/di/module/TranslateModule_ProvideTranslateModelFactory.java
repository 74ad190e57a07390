/*
 * Supplies TranslateContract.Model by getting a TranslateModel from modelProvider and passing it
 * through TranslateModule.provideTranslateModel. The get path checks for null, and the static
 * proxy returns whatever the module gives.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TranslateContract;
import com.jj.reviewnote.mvp.model.note.TranslateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslateModule_ProvideTranslateModelFactory implements Factory<TranslateContract.Model> {
  private final TranslateModule module;

  /**
   * Called on every get, so whether models are shared is up to this provider.
   */
  private final Provider<TranslateModel> modelProvider;

  public TranslateModule_ProvideTranslateModelFactory(TranslateModule module,
      Provider<TranslateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TranslateContract.Model get() {
    // The provider runs before the module method; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideTranslateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateContract.Model> create(TranslateModule module,
      Provider<TranslateModel> modelProvider) {
    return new TranslateModule_ProvideTranslateModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TranslateModule#provideTranslateModel(TranslateModel)}.
   */
  public static TranslateContract.Model proxyProvideTranslateModel(TranslateModule instance,
      TranslateModel model) {
    return instance.provideTranslateModel(model);
  }
}
