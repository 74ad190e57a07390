/*
 * Injects a GroupDetailActivity's presenter. injectMembers rejects a null instance with a
 * NullPointerException, then hands the activity and the presenter provider to the base activity's
 * injector method injectMPresenter. create is a static factory that does the same as the
 * constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector
    implements MembersInjector<GroupDetailActivity> {
  private final Provider<GroupDetailPresenter> mPresenterProvider;

  public GroupDetailActivity_MembersInjector(Provider<GroupDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(
      Provider<GroupDetailPresenter> mPresenterProvider) {
    return new GroupDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to MySliderMvpBaseActivity, so injection goes through that
    // class's injector instead of assigning a field here.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
