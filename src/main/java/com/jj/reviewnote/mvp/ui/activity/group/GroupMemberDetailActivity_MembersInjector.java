/*
 * Dagger members injector that sets the detail activity's presenter. It delegates to the base
 * activity's static injectMPresenter helper with the stored provider.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupMemberDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberDetailActivity_MembersInjector implements MembersInjector<GroupMemberDetailActivity> {
  /**
   * Each injection asks this provider for a presenter.
   */
  private final Provider<GroupMemberDetailPresenter> mPresenterProvider;

  public GroupMemberDetailActivity_MembersInjector(
      Provider<GroupMemberDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberDetailActivity> create(
      Provider<GroupMemberDetailPresenter> mPresenterProvider) {
    return new GroupMemberDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberDetailActivity instance) {
    // A null target throws a NullPointerException with a message before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's helper sets the field, since the presenter field is handled by that class's
    // injector.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
