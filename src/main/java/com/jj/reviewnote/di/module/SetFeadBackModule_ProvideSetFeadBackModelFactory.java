/*
 * Supplies SetFeadBackContract.Model values to Dagger. get() obtains a SetFeadBackModel from
 * modelProvider, hands it to provideSetFeadBackModel and refuses a null result. create()
 * constructs the factory, while the static proxy invokes the module method without the provider or
 * the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetFeadBackContract;
import com.jj.reviewnote.mvp.model.setting.SetFeadBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetFeadBackModule_ProvideSetFeadBackModelFactory implements Factory<SetFeadBackContract.Model> {
  private final SetFeadBackModule module;

  private final Provider<SetFeadBackModel> modelProvider;

  public SetFeadBackModule_ProvideSetFeadBackModelFactory(
      SetFeadBackModule module, Provider<SetFeadBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetFeadBackContract.Model get() {
    // The factory stores nothing, so each call queries modelProvider again. A null returned by the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSetFeadBackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetFeadBackContract.Model> create(
      SetFeadBackModule module, Provider<SetFeadBackModel> modelProvider) {
    return new SetFeadBackModule_ProvideSetFeadBackModelFactory(module, modelProvider);
  }

  /** Proxies {@link SetFeadBackModule#provideSetFeadBackModel(SetFeadBackModel)}. */
  public static SetFeadBackContract.Model proxyProvideSetFeadBackModel(
      SetFeadBackModule instance, SetFeadBackModel model) {
    // Returns the module's result unchecked, null included.
    return instance.provideSetFeadBackModel(model);
  }
}
