/*
 * Injects the presenter into a PayMoneyNewActivity through Dagger's MembersInjector interface. The
 * constructor and create only store the presenter provider, and each injectMembers call passes
 * that provider with the activity to MySliderMvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jj.reviewnote.mvp.presenter.account.PayMoneyNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyNewActivity_MembersInjector
    implements MembersInjector<PayMoneyNewActivity> {
  private final Provider<PayMoneyNewPresenter> mPresenterProvider;

  public PayMoneyNewActivity_MembersInjector(Provider<PayMoneyNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMoneyNewActivity> create(
      Provider<PayMoneyNewPresenter> mPresenterProvider) {
    return new PayMoneyNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyNewActivity instance) {
    // A null activity is rejected here, so the failure happens at once and carries an explicit
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a presenter instance, and the slider base activity's
    // injector handles the presenter field.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
