/*
 * Injects a GroupListActivity's presenter. injectMembers rejects a null instance with a
 * NullPointerException, then passes the activity and the presenter provider to
 * MySliderMvpBaseActivity's injector method injectMPresenter. create is a static factory equal to
 * the constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListActivity_MembersInjector
    implements MembersInjector<GroupListActivity> {
  private final Provider<GroupListPresenter> mPresenterProvider;

  public GroupListActivity_MembersInjector(Provider<GroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<GroupListPresenter> mPresenterProvider) {
    return new GroupListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base activity, so its injector does the assignment.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
