/*
 * Produces the text-to-speech model binding: get() fetches a concrete model from the provider and
 * passes it through the module, which returns it as the contract interface. create() builds the
 * factory, and the proxy makes the module call without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTtsContract;
import com.jj.reviewnote.mvp.model.note.NoteTtsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link NoteTtsContract.Model}
 * by calling the module's {@code @Provides} method {@link NoteTtsModule#provideNoteTtsModel(NoteTtsModel)}.
 */
public final class NoteTtsModule_ProvideNoteTtsModelFactory implements Factory<NoteTtsContract.Model> {
  private final NoteTtsModule module;

  private final Provider<NoteTtsModel> modelProvider;

  public NoteTtsModule_ProvideNoteTtsModelFactory(NoteTtsModule module,
      Provider<NoteTtsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteTtsContract.Model get() {
    // Each call asks the provider again. A null return throws NullPointerException with the given
    // message instead of being injected.
    return Preconditions.checkNotNull(module.provideNoteTtsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTtsContract.Model> create(NoteTtsModule module,
      Provider<NoteTtsModel> modelProvider) {
    return new NoteTtsModule_ProvideNoteTtsModelFactory(module, modelProvider);
  }

  /**
   * This method simply returns the input {@code model}
   */
  public static NoteTtsContract.Model proxyProvideNoteTtsModel(NoteTtsModule instance,
      NoteTtsModel model) {
    return instance.provideNoteTtsModel(model);
  }
}
