/*
 * Provides BackDatabaseDetailContract.View to Dagger by returning the view
 * BackDatabaseDetailModule was built with, null-checked on each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory implements Factory<BackDatabaseDetailContract.View> {
  /**
   * The module's view is read at get() time, not when this factory is built.
   */
  private final BackDatabaseDetailModule module;

  public BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory(
      BackDatabaseDetailModule module) {
    this.module = module;
  }

  @Override
  public BackDatabaseDetailContract.View get() {
    // A null view in the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBackDatabaseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackDatabaseDetailContract.View> create(BackDatabaseDetailModule module) {
    return new BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory(module);
  }

  /** Proxies {@link BackDatabaseDetailModule#provideBackDatabaseDetailView()}. */
  public static BackDatabaseDetailContract.View proxyProvideBackDatabaseDetailView(
      BackDatabaseDetailModule instance) {
    // Returns the module's view directly, without the null check in get().
    return instance.provideBackDatabaseDetailView();
  }
}
