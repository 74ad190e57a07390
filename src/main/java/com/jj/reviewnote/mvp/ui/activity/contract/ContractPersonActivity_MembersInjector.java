/*
 * Sets the presenter on a ContractPersonActivity for Dagger. injectMembers rejects a null
 * activity, then passes it and the stored presenter provider to the base activity's injector,
 * because the mPresenter field belongs to MyBaseActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import com.jj.reviewnote.mvp.presenter.contract.ContractPersonPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPersonActivity_MembersInjector implements MembersInjector<ContractPersonActivity> {
  /**
   * Holds the source of the presenter. It is kept as a provider rather than a presenter, and is
   * only handed on during injectMembers.
   */
  private final Provider<ContractPersonPresenter> mPresenterProvider;

  public ContractPersonActivity_MembersInjector(Provider<ContractPersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractPersonActivity> create(Provider<ContractPersonPresenter> mPresenterProvider) {
    return new ContractPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractPersonActivity instance) {
    // Fails fast on a null activity, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
