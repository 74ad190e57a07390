/*
 * Sets the presenter on a GroupCreatActivity for Dagger. injectMembers throws on null, then hands
 * the activity and the stored provider to the injector of MySliderMvpBaseActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupCreatPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCreatActivity_MembersInjector implements MembersInjector<GroupCreatActivity> {
  /**
   * Supplies the presenter and is read only by injectMembers.
   */
  private final Provider<GroupCreatPresenter> mPresenterProvider;

  public GroupCreatActivity_MembersInjector(Provider<GroupCreatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupCreatActivity> create(Provider<GroupCreatPresenter> mPresenterProvider) {
    return new GroupCreatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupCreatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on MySliderMvpBaseActivity, so that class's injector sets
    // it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
