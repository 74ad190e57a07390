/*
 * Gives a SellHomeActivity its presenter. injectMembers hands the stored provider to the base
 * activity's injector, which assigns mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellHomePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellHomeActivity_MembersInjector implements MembersInjector<SellHomeActivity> {
  private final Provider<SellHomePresenter> mPresenterProvider;

  public SellHomeActivity_MembersInjector(Provider<SellHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SellHomeActivity> create(
      Provider<SellHomePresenter> mPresenterProvider) {
    return new SellHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellHomeActivity instance) {
    // A null activity is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
