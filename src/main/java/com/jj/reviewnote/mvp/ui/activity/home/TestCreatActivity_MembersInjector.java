/*
 * Puts the presenter into a TestCreatActivity. The injector holds a Provider of TestCreatPresenter
 * and passes it to MySliderMvpBaseActivity_MembersInjector.injectMPresenter when injectMembers
 * runs. create builds the same injector as the constructor does.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.TestCreatPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestCreatActivity_MembersInjector
    implements MembersInjector<TestCreatActivity> {
  /**
   * The source of the presenter, passed unchanged on each injection.
   */
  private final Provider<TestCreatPresenter> mPresenterProvider;

  public TestCreatActivity_MembersInjector(Provider<TestCreatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestCreatActivity> create(
      Provider<TestCreatPresenter> mPresenterProvider) {
    return new TestCreatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestCreatActivity instance) {
    // Rejects a null activity with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
