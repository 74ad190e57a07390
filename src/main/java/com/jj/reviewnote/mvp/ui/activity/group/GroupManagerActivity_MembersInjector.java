/*
 * Dagger members injector that fills the activity's presenter from a provider. The work is
 * delegated to the base activity's static injectMPresenter helper, so no field is set directly
 * here.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManagerActivity_MembersInjector implements MembersInjector<GroupManagerActivity> {
  /**
   * A new presenter is requested from this provider on each injection.
   */
  private final Provider<GroupManagerPresenter> mPresenterProvider;

  public GroupManagerActivity_MembersInjector(Provider<GroupManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupManagerActivity> create(
      Provider<GroupManagerPresenter> mPresenterProvider) {
    return new GroupManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupManagerActivity instance) {
    // A null target fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
