/*
 * Injects a MyInviteDetailActivity's presenter from a Provider, handing the field write to the
 * base activity's injector so the presenter ends up in the inherited mPresenter field the activity
 * uses.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.MyInviteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInviteDetailActivity_MembersInjector implements MembersInjector<MyInviteDetailActivity> {
  private final Provider<MyInviteDetailPresenter> mPresenterProvider;

  public MyInviteDetailActivity_MembersInjector(Provider<MyInviteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInviteDetailActivity> create(
      Provider<MyInviteDetailPresenter> mPresenterProvider) {
    return new MyInviteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInviteDetailActivity instance) {
    // A null instance fails fast with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
