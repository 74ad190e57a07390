/*
 * Sets the presenter on a ContractRequestDetailActivity for Dagger. injectMembers throws on a null
 * activity. Otherwise it passes the activity and the stored provider to MyBaseActivity's injector,
 * which owns the mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import com.jj.reviewnote.mvp.presenter.contract.ContractRequestDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractRequestDetailActivity_MembersInjector implements MembersInjector<ContractRequestDetailActivity> {
  /**
   * Supplies the presenter; it is used only inside injectMembers.
   */
  private final Provider<ContractRequestDetailPresenter> mPresenterProvider;

  public ContractRequestDetailActivity_MembersInjector(Provider<ContractRequestDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractRequestDetailActivity> create(Provider<ContractRequestDetailPresenter> mPresenterProvider) {
    return new ContractRequestDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractRequestDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates because the field being set is declared on MyBaseActivity, not on this activity.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
