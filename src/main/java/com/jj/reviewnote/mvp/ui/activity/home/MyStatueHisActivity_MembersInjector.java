/*
 * Puts the presenter into a MyStatueHisActivity. The injector keeps a Provider of
 * MyStatueHisPresenter, and injectMembers passes that provider to
 * MySliderMvpBaseActivity_MembersInjector.injectMPresenter, so the activity's mPresenter is filled
 * there. create builds the same injector as the constructor does.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStatueHisActivity_MembersInjector
    implements MembersInjector<MyStatueHisActivity> {
  /**
   * The source of the presenter. It is passed through as is on every injectMembers call.
   */
  private final Provider<MyStatueHisPresenter> mPresenterProvider;

  public MyStatueHisActivity_MembersInjector(Provider<MyStatueHisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyStatueHisActivity> create(
      Provider<MyStatueHisPresenter> mPresenterProvider) {
    return new MyStatueHisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyStatueHisActivity instance) {
    // A null activity fails at once, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
