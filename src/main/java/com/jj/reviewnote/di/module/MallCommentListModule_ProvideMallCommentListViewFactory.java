/*
 * Supplies MallCommentListContract.View by asking MallCommentListModule.provideMallCommentListView
 * on each get and rejecting null. create builds the factory, and the static proxy calls the module
 * method without checking the result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MallCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class MallCommentListModule_ProvideMallCommentListViewFactory implements Factory<MallCommentListContract.View> {
  private final MallCommentListModule module;

  public MallCommentListModule_ProvideMallCommentListViewFactory(MallCommentListModule module) {
    this.module = module;
  }

  @Override
  public MallCommentListContract.View get() {
    // Because the module returns its constructor argument, this throws exactly when that argument
    // was null, and it reports the message below.
    return Preconditions.checkNotNull(
        module.provideMallCommentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallCommentListContract.View> create(MallCommentListModule module) {
    return new MallCommentListModule_ProvideMallCommentListViewFactory(module);
  }

  /** Proxies {@link MallCommentListModule#provideMallCommentListView()}. */
  public static MallCommentListContract.View proxyProvideMallCommentListView(
      MallCommentListModule instance) {
    return instance.provideMallCommentListView();
  }
}
