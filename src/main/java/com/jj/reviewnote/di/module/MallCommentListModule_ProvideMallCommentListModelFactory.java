/*
 * Supplies MallCommentListContract.Model. On each get it takes a MallCommentListModel from
 * modelProvider, passes it through MallCommentListModule.provideMallCommentListModel, and throws
 * if the result is null. create is a static form of the constructor. The proxy method calls the
 * module directly and omits the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MallCommentListContract;
import com.jj.reviewnote.mvp.model.mall.MallCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class MallCommentListModule_ProvideMallCommentListModelFactory implements Factory<MallCommentListContract.Model> {
  private final MallCommentListModule module;

  /**
   * Consulted once per get. No caching happens in this class, so sharing depends on how the
   * provider was created.
   */
  private final Provider<MallCommentListModel> modelProvider;

  public MallCommentListModule_ProvideMallCommentListModelFactory(
      MallCommentListModule module, Provider<MallCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MallCommentListContract.Model get() {
    // The model is fetched before the module runs. A null from provideMallCommentListModel ends in
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMallCommentListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallCommentListContract.Model> create(
      MallCommentListModule module, Provider<MallCommentListModel> modelProvider) {
    return new MallCommentListModule_ProvideMallCommentListModelFactory(module, modelProvider);
  }

  /** Proxies {@link MallCommentListModule#provideMallCommentListModel(MallCommentListModel)}. */
  public static MallCommentListContract.Model proxyProvideMallCommentListModel(
      MallCommentListModule instance, MallCommentListModel model) {
    return instance.provideMallCommentListModel(model);
  }
}
