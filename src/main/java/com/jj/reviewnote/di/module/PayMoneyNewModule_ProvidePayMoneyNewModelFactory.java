/*
 * Resolves the payment model for Dagger. The injected provider yields the concrete model, the
 * module returns it as the contract type, and get() rejects null before handing it on. create() is
 * the static way to build this factory, and the proxy calls the module without any check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;
import com.jj.reviewnote.mvp.model.account.PayMoneyNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates a {@link PayMoneyNewContract.Model}
 * by calling the module's {@code @Provides} method {@link PayMoneyNewModule#providePayMoneyNewModel(PayMoneyNewModel)}.
 */
public final class PayMoneyNewModule_ProvidePayMoneyNewModelFactory implements Factory<PayMoneyNewContract.Model> {
  private final PayMoneyNewModule module;

  private final Provider<PayMoneyNewModel> modelProvider;

  public PayMoneyNewModule_ProvidePayMoneyNewModelFactory(PayMoneyNewModule module,
      Provider<PayMoneyNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayMoneyNewContract.Model get() {
    // The provider is called on every get(), so this factory itself reuses nothing. A null from
    // the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePayMoneyNewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayMoneyNewContract.Model> create(PayMoneyNewModule module,
      Provider<PayMoneyNewModel> modelProvider) {
    return new PayMoneyNewModule_ProvidePayMoneyNewModelFactory(module, modelProvider);
  }

  /**
   * This method simply returns the input {@code model}
   */
  public static PayMoneyNewContract.Model proxyProvidePayMoneyNewModel(PayMoneyNewModule instance,
      PayMoneyNewModel model) {
    return instance.providePayMoneyNewModel(model);
  }
}
