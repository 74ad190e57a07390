/*
 * Adapts GroupMemberAllModule's view binding to Dagger's Factory interface, returning the
 * constructor-supplied View from get() after a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberAllModule_ProvideGroupMemberAllViewFactory implements Factory<GroupMemberAllContract.View> {
  private final GroupMemberAllModule module;

  public GroupMemberAllModule_ProvideGroupMemberAllViewFactory(GroupMemberAllModule module) {
    this.module = module;
  }

  @Override
  public GroupMemberAllContract.View get() {
    // A null view given to GroupMemberAllModule makes this throw NullPointerException with the
    // message shown, because the module returns its field unchanged.
    return Preconditions.checkNotNull(
        module.provideGroupMemberAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberAllContract.View> create(GroupMemberAllModule module) {
    return new GroupMemberAllModule_ProvideGroupMemberAllViewFactory(module);
  }

  /**
   * No null check on this path.
   */
  public static GroupMemberAllContract.View proxyProvideGroupMemberAllView(
      GroupMemberAllModule instance) {
    return instance.provideGroupMemberAllView();
  }
}
