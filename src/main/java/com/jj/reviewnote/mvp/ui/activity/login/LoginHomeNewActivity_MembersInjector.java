/*
 * Injects LoginHomeNewActivity's presenter. The constructor and create only keep the Provider of
 * LoginHomeNewPresenter. injectMembers rejects a null activity and then passes the activity and
 * provider to MyMvpBaseActivity_MembersInjector.injectMPresenter, which is the injector for
 * MyMvpBaseActivity, the class this activity extends.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import com.jj.reviewnote.mvp.presenter.account.LoginHomeNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for LoginHomeNewActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class LoginHomeNewActivity_MembersInjector implements MembersInjector<LoginHomeNewActivity> {
  private final Provider<LoginHomeNewPresenter> mPresenterProvider;

  public LoginHomeNewActivity_MembersInjector(Provider<LoginHomeNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginHomeNewActivity> create(Provider<LoginHomeNewPresenter> mPresenterProvider) {
    return new LoginHomeNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginHomeNewActivity instance) {
    // A null activity throws here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
