/*
 * Dagger members injector for ContractPersonsFragment: it holds a Provider of
 * ContractPersonsPresenter and, per injectMembers call, writes a presenter into the fragment
 * through the Arms BaseFragment injector, which owns mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.ContractPersonsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPersonsFragment_MembersInjector
    implements MembersInjector<ContractPersonsFragment> {
  private final Provider<ContractPersonsPresenter> mPresenterProvider;

  public ContractPersonsFragment_MembersInjector(
      Provider<ContractPersonsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractPersonsFragment> create(
      Provider<ContractPersonsPresenter> mPresenterProvider) {
    return new ContractPersonsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractPersonsFragment instance) {
    // Rejects a null target up front with a clear message rather than failing in the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
