/*
 * Injects the presenter into ContractAddPersonActivity through the base-class injector. The
 * activity declares no injected fields of its own. The work is a null check followed by
 * MyBaseActivity_MembersInjector.injectMPresenter, which assigns the inherited mPresenter from the
 * provider held here.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import com.jj.reviewnote.mvp.presenter.contract.ContractAddPersonPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for ContractAddPersonActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class ContractAddPersonActivity_MembersInjector implements MembersInjector<ContractAddPersonActivity> {
  /**
   * Supplies the presenter; get() is called once for each injectMembers call.
   */
  private final Provider<ContractAddPersonPresenter> mPresenterProvider;

  public ContractAddPersonActivity_MembersInjector(Provider<ContractAddPersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractAddPersonActivity> create(Provider<ContractAddPersonPresenter> mPresenterProvider) {
    return new ContractAddPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractAddPersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
