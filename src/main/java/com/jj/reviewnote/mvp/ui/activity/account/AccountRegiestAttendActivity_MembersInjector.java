/*
 * Fills AccountRegiestAttendActivity's presenter for Dagger. The mPresenter field belongs to
 * MySliderMvpBaseActivity, so the work is handed to that class's injector along with this
 * injector's provider.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jj.reviewnote.mvp.presenter.account.AccountRegiestAttendPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRegiestAttendActivity_MembersInjector implements MembersInjector<AccountRegiestAttendActivity> {
  private final Provider<AccountRegiestAttendPresenter> mPresenterProvider;

  public AccountRegiestAttendActivity_MembersInjector(Provider<AccountRegiestAttendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRegiestAttendActivity> create(Provider<AccountRegiestAttendPresenter> mPresenterProvider) {
    return new AccountRegiestAttendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRegiestAttendActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider, not a presenter, so the base class's injector obtains the instance it
    // sets.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
