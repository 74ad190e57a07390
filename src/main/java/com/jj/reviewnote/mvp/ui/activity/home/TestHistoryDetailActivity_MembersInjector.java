/*
 * Puts the presenter into a TestHistoryDetailActivity. The injector keeps a Provider of
 * TestHistoryDetailPresenter and, when injectMembers runs, passes it to
 * MySliderMvpBaseActivity_MembersInjector.injectMPresenter. create is a static factory that
 * returns the same injector the constructor builds.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.TestHistoryDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestHistoryDetailActivity_MembersInjector
    implements MembersInjector<TestHistoryDetailActivity> {
  /**
   * The presenter source, handed on unchanged every time injectMembers is called.
   */
  private final Provider<TestHistoryDetailPresenter> mPresenterProvider;

  public TestHistoryDetailActivity_MembersInjector(
      Provider<TestHistoryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestHistoryDetailActivity> create(
      Provider<TestHistoryDetailPresenter> mPresenterProvider) {
    return new TestHistoryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestHistoryDetailActivity instance) {
    // A null activity throws NullPointerException at once, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
