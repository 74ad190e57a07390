/*
 * Injects ContractActivity's only injected member, the presenter it inherits from MyBaseActivity.
 * injectMembers checks for null and then calls MyBaseActivity_MembersInjector.injectMPresenter,
 * which writes the inherited field from the given provider.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import com.jj.reviewnote.mvp.presenter.contract.ContractPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for ContractActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public ContractActivity_MembersInjector(Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractActivity> create(Provider<ContractPresenter> mPresenterProvider) {
    return new ContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reusing the base injector's static method keeps the field write in one place for every
    // subclass injector shown here.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
