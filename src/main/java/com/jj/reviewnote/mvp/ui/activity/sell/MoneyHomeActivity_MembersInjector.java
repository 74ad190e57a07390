/*
 * Dagger members injector that sets the presenter of a MoneyHomeActivity: a component passes in a
 * presenter provider through the constructor or create, then calls injectMembers once the activity
 * exists.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.MoneyHomePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyHomeActivity_MembersInjector
    implements MembersInjector<MoneyHomeActivity> {
  private final Provider<MoneyHomePresenter> mPresenterProvider;

  public MoneyHomeActivity_MembersInjector(Provider<MoneyHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyHomeActivity> create(
      Provider<MoneyHomePresenter> mPresenterProvider) {
    return new MoneyHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so the base class's injector does the
    // actual assignment from the provider.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
