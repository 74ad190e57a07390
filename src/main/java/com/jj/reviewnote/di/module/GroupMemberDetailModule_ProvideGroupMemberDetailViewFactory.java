/*
 * Wraps GroupMemberDetailModule's view binding in a Factory, so the component reads the View
 * through get(), which rejects null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberDetailModule_ProvideGroupMemberDetailViewFactory implements Factory<GroupMemberDetailContract.View> {
  private final GroupMemberDetailModule module;

  public GroupMemberDetailModule_ProvideGroupMemberDetailViewFactory(
      GroupMemberDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupMemberDetailContract.View get() {
    // The module returns the View given to its constructor unchanged, so constructing it with null
    // leads to NullPointerException here on the first injection.
    return Preconditions.checkNotNull(
        module.provideGroupMemberDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberDetailContract.View> create(GroupMemberDetailModule module) {
    return new GroupMemberDetailModule_ProvideGroupMemberDetailViewFactory(module);
  }

  /**
   * Returns the view with no null check.
   */
  public static GroupMemberDetailContract.View proxyProvideGroupMemberDetailView(
      GroupMemberDetailModule instance) {
    return instance.provideGroupMemberDetailView();
  }
}
