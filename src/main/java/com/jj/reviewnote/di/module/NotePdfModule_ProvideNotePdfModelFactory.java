/*
 * Supplies NotePdfContract.Model. On each get() it takes a NotePdfModel from modelProvider, routes
 * it through NotePdfModule.provideNotePdfModel, and checks the result for null. create() pairs a
 * module with a provider, and the proxy calls the module method directly with an existing model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NotePdfContract;
import com.jj.reviewnote.mvp.model.note.NotePdfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotePdfModule_ProvideNotePdfModelFactory implements Factory<NotePdfContract.Model> {
  private final NotePdfModule module;

  private final Provider<NotePdfModel> modelProvider;

  public NotePdfModule_ProvideNotePdfModelFactory(
      NotePdfModule module, Provider<NotePdfModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The factory caches nothing, so each call asks the provider again and calls the module again.
   */
  @Override
  public NotePdfContract.Model get() {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNotePdfModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotePdfContract.Model> create(
      NotePdfModule module, Provider<NotePdfModel> modelProvider) {
    return new NotePdfModule_ProvideNotePdfModelFactory(module, modelProvider);
  }

  /** Proxies {@link NotePdfModule#provideNotePdfModel(NotePdfModel)}. */
  public static NotePdfContract.Model proxyProvideNotePdfModel(
      NotePdfModule instance, NotePdfModel model) {
    return instance.provideNotePdfModel(model);
  }
}
