/*
 * Exposes GroupListModule's stored View as a Factory, so the component obtains it through get()
 * with a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListModule_ProvideGroupListViewFactory implements Factory<GroupListContract.View> {
  private final GroupListModule module;

  public GroupListModule_ProvideGroupListViewFactory(GroupListModule module) {
    this.module = module;
  }

  @Override
  public GroupListContract.View get() {
    // Throws NullPointerException if the module was constructed with a null view, because
    // provideGroupListView returns that field unchanged.
    return Preconditions.checkNotNull(
        module.provideGroupListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupListContract.View> create(GroupListModule module) {
    return new GroupListModule_ProvideGroupListViewFactory(module);
  }

  /**
   * Returns the same view without the null check that get() applies.
   */
  public static GroupListContract.View proxyProvideGroupListView(GroupListModule instance) {
    return instance.provideGroupListView();
  }
}
