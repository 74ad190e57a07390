/*
 * Supplies NotePlanContract.Model. Every get() pulls a NotePlanModel from modelProvider, passes it
 * through NotePlanModule.provideNotePlanModel, and refuses a null result. create() builds the
 * factory from a module and a provider, and the static proxy invokes the module method with a
 * model already in hand.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NotePlanContract;
import com.jj.reviewnote.mvp.model.note.NotePlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotePlanModule_ProvideNotePlanModelFactory
    implements Factory<NotePlanContract.Model> {
  private final NotePlanModule module;

  private final Provider<NotePlanModel> modelProvider;

  public NotePlanModule_ProvideNotePlanModelFactory(
      NotePlanModule module, Provider<NotePlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Holds no instance between calls; each get() asks the provider and the module afresh.
   */
  @Override
  public NotePlanContract.Model get() {
    // A null from provideNotePlanModel raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotePlanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotePlanContract.Model> create(
      NotePlanModule module, Provider<NotePlanModel> modelProvider) {
    return new NotePlanModule_ProvideNotePlanModelFactory(module, modelProvider);
  }

  /** Proxies {@link NotePlanModule#provideNotePlanModel(NotePlanModel)}. */
  public static NotePlanContract.Model proxyProvideNotePlanModel(
      NotePlanModule instance, NotePlanModel model) {
    return instance.provideNotePlanModel(model);
  }
}
