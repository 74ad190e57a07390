/*
 * Injects ContractDetailActivity by delegating to the base injector. After rejecting a null
 * activity, injectMembers passes the instance and its provider to
 * MyBaseActivity_MembersInjector.injectMPresenter, which writes the inherited mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import com.jj.reviewnote.mvp.presenter.contract.ContractDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for ContractDetailActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class ContractDetailActivity_MembersInjector implements MembersInjector<ContractDetailActivity> {
  /**
   * Held for the injector's lifetime and asked once per injection.
   */
  private final Provider<ContractDetailPresenter> mPresenterProvider;

  public ContractDetailActivity_MembersInjector(Provider<ContractDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractDetailActivity> create(Provider<ContractDetailPresenter> mPresenterProvider) {
    return new ContractDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailActivity instance) {
    // Checked here because the static base method it calls does no null check of its own.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
