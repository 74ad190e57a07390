/*
 * Injects SetMyShareActivity through a Provider of SetMySharePresenter, which create wraps in a
 * new injector. injectMembers rejects a null activity, then passes the activity and provider to
 * MySliderMvpBaseActivity's injector. No field declared on SetMyShareActivity itself is injected
 * here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetMySharePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMyShareActivity_MembersInjector implements MembersInjector<SetMyShareActivity> {
  private final Provider<SetMySharePresenter> mPresenterProvider;

  public SetMyShareActivity_MembersInjector(Provider<SetMySharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetMyShareActivity> create(
      Provider<SetMySharePresenter> mPresenterProvider) {
    return new SetMyShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetMyShareActivity instance) {
    // A null activity fails fast with a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
