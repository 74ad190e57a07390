/*
 * Exposes GroupSearchModule's view binding as a Factory, so injection obtains the
 * constructor-supplied View through a null-checked get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSearchModule_ProvideGroupSearchViewFactory implements Factory<GroupSearchContract.View> {
  private final GroupSearchModule module;

  public GroupSearchModule_ProvideGroupSearchViewFactory(GroupSearchModule module) {
    this.module = module;
  }

  @Override
  public GroupSearchContract.View get() {
    // Throws NullPointerException when GroupSearchModule was given a null view, because the module
    // returns that field unchanged.
    return Preconditions.checkNotNull(
        module.provideGroupSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupSearchContract.View> create(GroupSearchModule module) {
    return new GroupSearchModule_ProvideGroupSearchViewFactory(module);
  }

  /**
   * Returns the same view without the null check.
   */
  public static GroupSearchContract.View proxyProvideGroupSearchView(GroupSearchModule instance) {
    return instance.provideGroupSearchView();
  }
}
