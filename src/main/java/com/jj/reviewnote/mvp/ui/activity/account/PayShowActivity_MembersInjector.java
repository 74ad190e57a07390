/*
 * Dagger MembersInjector for PayShowActivity. It keeps the presenter provider given at
 * construction, and on injectMembers it passes that provider with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, the framework base activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.PayShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayShowActivity_MembersInjector
    implements MembersInjector<PayShowActivity> {
  private final Provider<PayShowPresenter> mPresenterProvider;

  public PayShowActivity_MembersInjector(Provider<PayShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayShowActivity> create(
      Provider<PayShowPresenter> mPresenterProvider) {
    return new PayShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayShowActivity instance) {
    // A null activity is refused up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
