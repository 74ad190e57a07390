/*
 * Gives out the View stored in AddCommentModule through get(), create() and a static proxy that
 * reads the module without a factory.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCommentModule_ProvideAddCommentViewFactory implements Factory<AddCommentContract.View> {
  private final AddCommentModule module;

  public AddCommentModule_ProvideAddCommentViewFactory(AddCommentModule module) {
    this.module = module;
  }

  @Override
  public AddCommentContract.View get() {
    return Preconditions.checkNotNull(module.provideAddCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCommentContract.View> create(AddCommentModule module) {
    return new AddCommentModule_ProvideAddCommentViewFactory(module);
  }

  /** Proxies {@link AddCommentModule#provideAddCommentView()}. */
  public static AddCommentContract.View proxyProvideAddCommentView(AddCommentModule instance) {
    // No null check here, so a null View is returned as is.
    return instance.provideAddCommentView();
  }
}
