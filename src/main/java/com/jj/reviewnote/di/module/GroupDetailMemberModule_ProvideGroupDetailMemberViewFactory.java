/*
 * Supplies the GroupDetailMemberContract.View that a GroupDetailMemberModule was built with. get()
 * reads it through the module on every call and throws a NullPointerException with the quoted
 * message when that view is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailMemberModule_ProvideGroupDetailMemberViewFactory implements Factory<GroupDetailMemberContract.View> {
  private final GroupDetailMemberModule module;

  public GroupDetailMemberModule_ProvideGroupDetailMemberViewFactory(
      GroupDetailMemberModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailMemberContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGroupDetailMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; nothing is read until get().
   */
  public static Factory<GroupDetailMemberContract.View> create(GroupDetailMemberModule module) {
    return new GroupDetailMemberModule_ProvideGroupDetailMemberViewFactory(module);
  }

  public static GroupDetailMemberContract.View proxyProvideGroupDetailMemberView(
      GroupDetailMemberModule instance) {
    // Returns the view without the null check in get().
    return instance.provideGroupDetailMemberView();
  }
}
