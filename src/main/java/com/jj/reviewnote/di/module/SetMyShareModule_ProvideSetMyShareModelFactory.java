/*
 * Produces SetMyShareContract.Model values for Dagger. get() takes a SetMyShareModel from
 * modelProvider, routes it through provideSetMyShareModel and refuses null. create() builds the
 * factory, and the static proxy calls the module method without the provider or the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetMyShareContract;
import com.jj.reviewnote.mvp.model.setting.SetMyShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetMyShareModule_ProvideSetMyShareModelFactory implements Factory<SetMyShareContract.Model> {
  private final SetMyShareModule module;

  private final Provider<SetMyShareModel> modelProvider;

  public SetMyShareModule_ProvideSetMyShareModelFactory(
      SetMyShareModule module, Provider<SetMyShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetMyShareContract.Model get() {
    // No instance is kept, so each get() reaches modelProvider anew. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetMyShareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetMyShareContract.Model> create(
      SetMyShareModule module, Provider<SetMyShareModel> modelProvider) {
    return new SetMyShareModule_ProvideSetMyShareModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetMyShareModule#provideSetMyShareModel(SetMyShareModel)}. */
  public static SetMyShareContract.Model proxyProvideSetMyShareModel(
      SetMyShareModule instance, SetMyShareModel model) {
    // Returns the module's result unchecked.
    return instance.provideSetMyShareModel(model);
  }
}
