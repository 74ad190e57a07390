/*
 * Injects a MySetingNoticeActivity's presenter from a Provider, handing the field write to the
 * base activity's injector so the presenter ends up in the inherited mPresenter field the activity
 * uses.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.MySetingNoticePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetingNoticeActivity_MembersInjector implements MembersInjector<MySetingNoticeActivity> {
  private final Provider<MySetingNoticePresenter> mPresenterProvider;

  public MySetingNoticeActivity_MembersInjector(Provider<MySetingNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySetingNoticeActivity> create(
      Provider<MySetingNoticePresenter> mPresenterProvider) {
    return new MySetingNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySetingNoticeActivity instance) {
    // A null instance fails fast with a NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
