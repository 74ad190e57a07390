/*
 * Injects AccountAddInviteCodeActivity's presenter. The provider given to the constructor or to
 * create is forwarded, with the activity, to
 * MySliderMvpBaseActivity_MembersInjector.injectMPresenter whenever injectMembers is called.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jj.reviewnote.mvp.presenter.account.AccountAddInviteCodePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AccountAddInviteCodeActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class AccountAddInviteCodeActivity_MembersInjector implements MembersInjector<AccountAddInviteCodeActivity> {
  /**
   * Stored once and never replaced, so repeated injections draw on the same provider.
   */
  private final Provider<AccountAddInviteCodePresenter> mPresenterProvider;

  public AccountAddInviteCodeActivity_MembersInjector(Provider<AccountAddInviteCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor, exposed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountAddInviteCodeActivity> create(Provider<AccountAddInviteCodePresenter> mPresenterProvider) {
    return new AccountAddInviteCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountAddInviteCodeActivity instance) {
    // Injecting into null throws a NullPointerException at once instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
