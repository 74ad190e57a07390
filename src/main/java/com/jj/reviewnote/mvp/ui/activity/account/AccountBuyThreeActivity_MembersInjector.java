/*
 * Fills the presenter field of an AccountBuyThreeActivity. The injector holds a provider of
 * AccountBuyThreePresenter, and on each injectMembers call it passes the activity and that
 * provider on to MySliderMvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jj.reviewnote.mvp.presenter.account.AccountBuyThreePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AccountBuyThreeActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class AccountBuyThreeActivity_MembersInjector implements MembersInjector<AccountBuyThreeActivity> {
  private final Provider<AccountBuyThreePresenter> mPresenterProvider;

  public AccountBuyThreeActivity_MembersInjector(Provider<AccountBuyThreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as a plain
   * MembersInjector.
   */
  public static MembersInjector<AccountBuyThreeActivity> create(Provider<AccountBuyThreePresenter> mPresenterProvider) {
    return new AccountBuyThreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBuyThreeActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
