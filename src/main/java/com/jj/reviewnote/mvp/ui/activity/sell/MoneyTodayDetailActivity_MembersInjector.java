/*
 * Dagger members injector for MoneyTodayDetailActivity: it keeps the presenter provider given to
 * the constructor or create and, in injectMembers, sets the activity's presenter through the base
 * activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.MoneyTodayDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyTodayDetailActivity_MembersInjector
    implements MembersInjector<MoneyTodayDetailActivity> {
  private final Provider<MoneyTodayDetailPresenter> mPresenterProvider;

  public MoneyTodayDetailActivity_MembersInjector(
      Provider<MoneyTodayDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyTodayDetailActivity> create(
      Provider<MoneyTodayDetailPresenter> mPresenterProvider) {
    return new MoneyTodayDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyTodayDetailActivity instance) {
    // A null activity fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating leaves a single place that writes the inherited presenter field.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
