/*
 * Creates the speech-person model for Dagger. The concrete model comes from the injected provider
 * and is returned by the module as the contract type. get() performs that call and then a null
 * check. create() is the static constructor wrapper, and the proxy calls the module directly with
 * a model the caller supplies.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;
import com.jj.reviewnote.mvp.model.note.NoteTtsPersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link NoteTtsPersonContract.Model}
 * by calling the module's {@code @Provides} method {@link NoteTtsPersonModule#provideNoteTtsPersonModel(NoteTtsPersonModel)}.
 */
public final class NoteTtsPersonModule_ProvideNoteTtsPersonModelFactory implements Factory<NoteTtsPersonContract.Model> {
  private final NoteTtsPersonModule module;

  private final Provider<NoteTtsPersonModel> modelProvider;

  public NoteTtsPersonModule_ProvideNoteTtsPersonModelFactory(NoteTtsPersonModule module,
      Provider<NoteTtsPersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteTtsPersonContract.Model get() {
    // The provider runs on every call, so instance reuse depends on any scoping wrapped around
    // this factory. A null result stops with NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideNoteTtsPersonModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTtsPersonContract.Model> create(NoteTtsPersonModule module,
      Provider<NoteTtsPersonModel> modelProvider) {
    return new NoteTtsPersonModule_ProvideNoteTtsPersonModelFactory(module, modelProvider);
  }

  /**
   * This method simply returns the input {@code model}
   */
  public static NoteTtsPersonContract.Model proxyProvideNoteTtsPersonModel(NoteTtsPersonModule instance,
      NoteTtsPersonModel model) {
    return instance.provideNoteTtsPersonModel(model);
  }
}
