/*
 * Supplies the NoteMusicContract.Model binding. Each get() takes a NoteMusicModel from the held
 * provider, passes it to NoteMusicModule.provideNoteMusicModel, and rejects a null result.
 * create() builds the factory from a module and a provider, and the static proxy calls the same
 * module method with a model the caller already holds.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteMusicContract;
import com.jj.reviewnote.mvp.model.note.NoteMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteMusicModule_ProvideNoteMusicModelFactory
    implements Factory<NoteMusicContract.Model> {
  private final NoteMusicModule module;

  /**
   * Read once per get(), so the factory keeps no model of its own.
   */
  private final Provider<NoteMusicModel> modelProvider;

  public NoteMusicModule_ProvideNoteMusicModelFactory(
      NoteMusicModule module, Provider<NoteMusicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteMusicContract.Model get() {
    // If the module method returns null, this throws NullPointerException with the message below,
    // so null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideNoteMusicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteMusicContract.Model> create(
      NoteMusicModule module, Provider<NoteMusicModel> modelProvider) {
    return new NoteMusicModule_ProvideNoteMusicModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteMusicModule#provideNoteMusicModel(NoteMusicModel)}. */
  public static NoteMusicContract.Model proxyProvideNoteMusicModel(
      NoteMusicModule instance, NoteMusicModel model) {
    return instance.provideNoteMusicModel(model);
  }
}
