/*
 * Supplies LoginHomeNewContract.Model. get pulls a LoginHomeNewModel from modelProvider, runs it
 * through LoginHomeNewModule.provideLoginHomeNewModel, and throws on a null result. create simply
 * wraps the constructor. The static proxy invokes the module method with a caller-supplied model
 * and no null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;
import com.jj.reviewnote.mvp.model.LoginHomeNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class LoginHomeNewModule_ProvideLoginHomeNewModelFactory implements Factory<LoginHomeNewContract.Model> {
  private final LoginHomeNewModule module;

  /**
   * Asked afresh on each get, so whether callers share one model depends on this provider, not on
   * the factory.
   */
  private final Provider<LoginHomeNewModel> modelProvider;

  public LoginHomeNewModule_ProvideLoginHomeNewModelFactory(
      LoginHomeNewModule module, Provider<LoginHomeNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginHomeNewContract.Model get() {
    // The order is provider first, then module method, then the null check. A null return raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginHomeNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginHomeNewContract.Model> create(
      LoginHomeNewModule module, Provider<LoginHomeNewModel> modelProvider) {
    return new LoginHomeNewModule_ProvideLoginHomeNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoginHomeNewModule#provideLoginHomeNewModel(LoginHomeNewModel)}. */
  public static LoginHomeNewContract.Model proxyProvideLoginHomeNewModel(
      LoginHomeNewModule instance, LoginHomeNewModel model) {
    return instance.provideLoginHomeNewModel(model);
  }
}
