/*
 * Resolves the RegiestNew contract's Model by pulling a RegiestNewModel from modelProvider and
 * passing it through RegiestNewModule.provideRegiestNewModel, which returns it unchanged as the
 * interface type. The constructor and create() only store their arguments, so no model is built
 * until get() runs.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.RegiestNewContract;
import com.jj.reviewnote.mvp.model.RegiestNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class RegiestNewModule_ProvideRegiestNewModelFactory implements Factory<RegiestNewContract.Model> {
  private final RegiestNewModule module;

  private final Provider<RegiestNewModel> modelProvider;

  public RegiestNewModule_ProvideRegiestNewModelFactory(RegiestNewModule module,
      Provider<RegiestNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegiestNewContract.Model get() {
    // Each call asks modelProvider afresh; a null result throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.provideRegiestNewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegiestNewContract.Model> create(RegiestNewModule module,
      Provider<RegiestNewModel> modelProvider) {
    return new RegiestNewModule_ProvideRegiestNewModelFactory(module, modelProvider);
  }

  public static RegiestNewContract.Model proxyProvideRegiestNewModel(RegiestNewModule instance,
      RegiestNewModel model) {
    // Direct module call without the null check in get().
    return instance.provideRegiestNewModel(model);
  }
}
