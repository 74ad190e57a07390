/*
 * Holds a presenter provider for FNeedDooneFragment. On injectMembers it rejects a null fragment
 * and delegates to the base fragment's static injector, which sets mPresenter from that provider.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FNeedDooneFragment_MembersInjector
    implements MembersInjector<FNeedDooneFragment> {
  private final Provider<FNeedDoonePresenter> mPresenterProvider;

  public FNeedDooneFragment_MembersInjector(Provider<FNeedDoonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FNeedDooneFragment> create(
      Provider<FNeedDoonePresenter> mPresenterProvider) {
    return new FNeedDooneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FNeedDooneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the base injector decides when get is called.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
