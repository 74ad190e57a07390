/*
 * Supplies the GroupCreatContract.View held by a GroupCreatModule. get() asks the module each time
 * and throws a NullPointerException with the quoted message if the module returns null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupCreatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupCreatModule_ProvideGroupCreatViewFactory implements Factory<GroupCreatContract.View> {
  private final GroupCreatModule module;

  public GroupCreatModule_ProvideGroupCreatViewFactory(GroupCreatModule module) {
    // The module must already hold the view; this constructor does not read it.
    this.module = module;
  }

  @Override
  public GroupCreatContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGroupCreatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupCreatContract.View> create(GroupCreatModule module) {
    return new GroupCreatModule_ProvideGroupCreatViewFactory(module);
  }

  public static GroupCreatContract.View proxyProvideGroupCreatView(GroupCreatModule instance) {
    // Same lookup as get(), but without the null check.
    return instance.provideGroupCreatView();
  }
}
