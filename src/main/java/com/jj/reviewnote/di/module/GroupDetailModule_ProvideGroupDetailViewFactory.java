/*
 * Wraps GroupDetailModule's view provider as a Dagger Factory, so an injecting component can
 * request the GroupDetailContract.View through get(), which throws rather than return null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailModule_ProvideGroupDetailViewFactory implements Factory<GroupDetailContract.View> {
  private final GroupDetailModule module;

  public GroupDetailModule_ProvideGroupDetailViewFactory(GroupDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailContract.View get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideGroupDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDetailContract.View> create(GroupDetailModule module) {
    return new GroupDetailModule_ProvideGroupDetailViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get() applies.
   */
  public static GroupDetailContract.View proxyProvideGroupDetailView(GroupDetailModule instance) {
    return instance.provideGroupDetailView();
  }
}
