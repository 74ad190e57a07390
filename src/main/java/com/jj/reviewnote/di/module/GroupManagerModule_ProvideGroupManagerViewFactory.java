/*
 * Wraps GroupManagerModule's view binding in a Factory whose get() returns the View given to the
 * module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManagerModule_ProvideGroupManagerViewFactory implements Factory<GroupManagerContract.View> {
  private final GroupManagerModule module;

  public GroupManagerModule_ProvideGroupManagerViewFactory(GroupManagerModule module) {
    this.module = module;
  }

  @Override
  public GroupManagerContract.View get() {
    // provideGroupManagerView returns the constructor argument, so passing null to
    // GroupManagerModule makes this throw NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideGroupManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupManagerContract.View> create(GroupManagerModule module) {
    return new GroupManagerModule_ProvideGroupManagerViewFactory(module);
  }

  /**
   * Returns the same view without the null check.
   */
  public static GroupManagerContract.View proxyProvideGroupManagerView(GroupManagerModule instance) {
    return instance.provideGroupManagerView();
  }
}
