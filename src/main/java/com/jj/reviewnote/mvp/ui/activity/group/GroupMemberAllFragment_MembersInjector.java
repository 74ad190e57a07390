/*
 * Dagger members injector that sets the fragment's presenter from a provider. The work is
 * delegated to BaseFragment's static injectMPresenter helper.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberAllFragment_MembersInjector implements MembersInjector<GroupMemberAllFragment> {
  /**
   * The provider is held so that each injection can ask it for a presenter.
   */
  private final Provider<GroupMemberAllPresenter> mPresenterProvider;

  public GroupMemberAllFragment_MembersInjector(Provider<GroupMemberAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberAllFragment> create(
      Provider<GroupMemberAllPresenter> mPresenterProvider) {
    return new GroupMemberAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberAllFragment instance) {
    // A null target throws with a clear message before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
