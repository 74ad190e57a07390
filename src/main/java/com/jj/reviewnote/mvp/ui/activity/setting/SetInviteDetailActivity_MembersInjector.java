/*
 * Injects SetInviteDetailActivity through a Provider of SetInviteDetailPresenter, which create
 * wraps in a new injector. injectMembers rejects a null activity, then passes the activity and
 * provider to MySliderMvpBaseActivity's injector. No field declared on SetInviteDetailActivity
 * itself is injected here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetInviteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetInviteDetailActivity_MembersInjector implements MembersInjector<SetInviteDetailActivity> {
  private final Provider<SetInviteDetailPresenter> mPresenterProvider;

  public SetInviteDetailActivity_MembersInjector(Provider<SetInviteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetInviteDetailActivity> create(
      Provider<SetInviteDetailPresenter> mPresenterProvider) {
    return new SetInviteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetInviteDetailActivity instance) {
    // Fails fast with a NullPointerException instead of handing a null activity to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
