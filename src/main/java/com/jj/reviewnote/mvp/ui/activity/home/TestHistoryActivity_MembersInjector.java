/*
 * Puts the presenter into a TestHistoryActivity. The Provider of TestHistoryPresenter given at
 * construction or to create is passed to MySliderMvpBaseActivity_MembersInjector.injectMPresenter
 * whenever injectMembers runs.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.TestHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestHistoryActivity_MembersInjector
    implements MembersInjector<TestHistoryActivity> {
  /**
   * The presenter source, used on each injectMembers call.
   */
  private final Provider<TestHistoryPresenter> mPresenterProvider;

  public TestHistoryActivity_MembersInjector(
      Provider<TestHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestHistoryActivity> create(
      Provider<TestHistoryPresenter> mPresenterProvider) {
    return new TestHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestHistoryActivity instance) {
    // A null activity fails with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
