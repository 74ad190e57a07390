/*
 * Supplies the PlayMedia Model: get() takes a PlayMediaModel from modelProvider, passes it through
 * the module's providePlayMediaModel, and rejects null. The factory keeps no instance, so whether
 * calls share one model depends on what modelProvider and any surrounding scope return.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.PlayMediaContract;
import com.jj.reviewnote.mvp.model.PlayMediaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class PlayMediaModule_ProvidePlayMediaModelFactory implements Factory<PlayMediaContract.Model> {
  private final PlayMediaModule module;

  /**
   * Source of the concrete model; it is queried once per get() call and never in the constructor.
   */
  private final Provider<PlayMediaModel> modelProvider;

  public PlayMediaModule_ProvidePlayMediaModelFactory(PlayMediaModule module,
      Provider<PlayMediaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayMediaContract.Model get() {
    return Preconditions.checkNotNull(module.providePlayMediaModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayMediaContract.Model> create(PlayMediaModule module,
      Provider<PlayMediaModel> modelProvider) {
    return new PlayMediaModule_ProvidePlayMediaModelFactory(module, modelProvider);
  }

  public static PlayMediaContract.Model proxyProvidePlayMediaModel(PlayMediaModule instance,
      PlayMediaModel model) {
    // Skips the null check that get() applies.
    return instance.providePlayMediaModel(model);
  }
}
