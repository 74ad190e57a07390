/*
 * Supplies TextEditContract.Model by pulling a TextEditModel from modelProvider and running it
 * through TextEditModule.provideTextEditModel. get null-checks the result, and the static proxy
 * skips that check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.model.TextEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextEditModule_ProvideTextEditModelFactory implements Factory<TextEditContract.Model> {
  private final TextEditModule module;

  /**
   * Asked for a fresh value on every get call, so sharing of models is decided by this provider.
   */
  private final Provider<TextEditModel> modelProvider;

  public TextEditModule_ProvideTextEditModelFactory(TextEditModule module,
      Provider<TextEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextEditContract.Model get() {
    // The provider is called first, then the module; a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideTextEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextEditContract.Model> create(TextEditModule module,
      Provider<TextEditModel> modelProvider) {
    return new TextEditModule_ProvideTextEditModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TextEditModule#provideTextEditModel(TextEditModel)}.
   */
  public static TextEditContract.Model proxyProvideTextEditModel(TextEditModule instance,
      TextEditModel model) {
    return instance.provideTextEditModel(model);
  }
}
