/*
 * Sets the presenter on a GroupDelMemberActivity for Dagger. injectMembers throws on a null
 * activity, then passes it and the stored provider to MySliderMvpBaseActivity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupDelMemberPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDelMemberActivity_MembersInjector implements MembersInjector<GroupDelMemberActivity> {
  /**
   * Source of the presenter; only injectMembers reads it.
   */
  private final Provider<GroupDelMemberPresenter> mPresenterProvider;

  public GroupDelMemberActivity_MembersInjector(Provider<GroupDelMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDelMemberActivity> create(
      Provider<GroupDelMemberPresenter> mPresenterProvider) {
    return new GroupDelMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupDelMemberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates because mPresenter belongs to MySliderMvpBaseActivity.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
