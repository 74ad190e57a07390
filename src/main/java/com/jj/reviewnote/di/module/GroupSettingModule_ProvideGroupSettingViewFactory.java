/*
 * Turns GroupSettingModule's view binding into a Factory whose get() returns the View given to the
 * module's constructor, after a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSettingModule_ProvideGroupSettingViewFactory implements Factory<GroupSettingContract.View> {
  private final GroupSettingModule module;

  public GroupSettingModule_ProvideGroupSettingViewFactory(GroupSettingModule module) {
    this.module = module;
  }

  @Override
  public GroupSettingContract.View get() {
    // A null constructor argument to GroupSettingModule surfaces here as NullPointerException with
    // the text below.
    return Preconditions.checkNotNull(
        module.provideGroupSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupSettingContract.View> create(GroupSettingModule module) {
    return new GroupSettingModule_ProvideGroupSettingViewFactory(module);
  }

  /**
   * Returns the view without the null check.
   */
  public static GroupSettingContract.View proxyProvideGroupSettingView(GroupSettingModule instance) {
    return instance.provideGroupSettingView();
  }
}
