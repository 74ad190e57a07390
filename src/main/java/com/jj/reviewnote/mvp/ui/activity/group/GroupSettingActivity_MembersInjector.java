/*
 * Injects the presenter into a settings activity through the base activity's injector, which
 * assigns mPresenter from the provider stored at construction. The static create method is a
 * factory that wraps the same constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupSettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSettingActivity_MembersInjector implements MembersInjector<GroupSettingActivity> {
  private final Provider<GroupSettingPresenter> mPresenterProvider;

  public GroupSettingActivity_MembersInjector(Provider<GroupSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupSettingActivity> create(
      Provider<GroupSettingPresenter> mPresenterProvider) {
    return new GroupSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupSettingActivity instance) {
    // A null activity is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
