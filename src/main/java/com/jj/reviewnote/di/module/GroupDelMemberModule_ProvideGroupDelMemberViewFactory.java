/*
 * Supplies the GroupDelMemberContract.View stored in a GroupDelMemberModule. get() reads it
 * through provideGroupDelMemberView() on each call and throws a NullPointerException with the
 * quoted message if the module holds null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDelMemberModule_ProvideGroupDelMemberViewFactory implements Factory<GroupDelMemberContract.View> {
  private final GroupDelMemberModule module;

  public GroupDelMemberModule_ProvideGroupDelMemberViewFactory(GroupDelMemberModule module) {
    this.module = module;
  }

  @Override
  public GroupDelMemberContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGroupDelMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDelMemberContract.View> create(GroupDelMemberModule module) {
    // Stores the module only; the view is read when get() runs.
    return new GroupDelMemberModule_ProvideGroupDelMemberViewFactory(module);
  }

  public static GroupDelMemberContract.View proxyProvideGroupDelMemberView(
      GroupDelMemberModule instance) {
    // This path has no null check, unlike get().
    return instance.provideGroupDelMemberView();
  }
}
