/*
 * Fills the fragment's presenter from a Dagger provider when the fragment is injected. The
 * constructor and create only store the provider. injectMembers rejects a null fragment and passes
 * the provider to the base fragment's injector, which sets the presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryLatestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestHistoryLatestFragment_MembersInjector
    implements MembersInjector<TestHistoryLatestFragment> {
  /**
   * Stored as a provider, so a presenter is obtained when injectMembers runs, not when this
   * injector is built.
   */
  private final Provider<TestHistoryLatestPresenter> mPresenterProvider;

  public TestHistoryLatestFragment_MembersInjector(
      Provider<TestHistoryLatestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestHistoryLatestFragment> create(
      Provider<TestHistoryLatestPresenter> mPresenterProvider) {
    return new TestHistoryLatestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestHistoryLatestFragment instance) {
    // A null fragment fails at once with a clear message, before reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
