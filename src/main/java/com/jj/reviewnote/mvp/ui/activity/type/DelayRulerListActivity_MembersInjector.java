/*
 * Fills the presenter of a DelayRulerListActivity from a Provider. The field write itself goes to
 * MySliderMvpBaseActivity_MembersInjector, because mPresenter belongs to that base class.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.DelayRulerListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayRulerListActivity_MembersInjector implements MembersInjector<DelayRulerListActivity> {
  /**
   * Passed unchanged to the base injector on every injectMembers call.
   */
  private final Provider<DelayRulerListPresenter> mPresenterProvider;

  public DelayRulerListActivity_MembersInjector(Provider<DelayRulerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DelayRulerListActivity> create(
      Provider<DelayRulerListPresenter> mPresenterProvider) {
    return new DelayRulerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DelayRulerListActivity instance) {
    // Fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
