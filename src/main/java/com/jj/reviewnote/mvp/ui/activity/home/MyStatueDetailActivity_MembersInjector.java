/*
 * Fills the presenter field of a MyStatueDetailActivity after construction, using the provider
 * supplied at creation. injectMembers rejects null and hands the provider to the base activity's
 * injector, which does the actual field assignment; this class keeps no other state.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.MyStatueDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStatueDetailActivity_MembersInjector implements MembersInjector<MyStatueDetailActivity> {
  private final Provider<MyStatueDetailPresenter> mPresenterProvider;

  public MyStatueDetailActivity_MembersInjector(
      Provider<MyStatueDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<MyStatueDetailActivity> create(
      Provider<MyStatueDetailPresenter> mPresenterProvider) {
    return new MyStatueDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyStatueDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
