/*
 * Injects a GroupDetailMemberFragment's presenter. injectMembers rejects a null instance with a
 * NullPointerException, then passes the fragment and the presenter provider to BaseFragment's
 * injector method injectMPresenter. create is a static factory equal to calling the constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailMemberFragment_MembersInjector
    implements MembersInjector<GroupDetailMemberFragment> {
  private final Provider<GroupDetailMemberPresenter> mPresenterProvider;

  public GroupDetailMemberFragment_MembersInjector(
      Provider<GroupDetailMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDetailMemberFragment> create(
      Provider<GroupDetailMemberPresenter> mPresenterProvider) {
    return new GroupDetailMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailMemberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseFragment, so that class's injector assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
