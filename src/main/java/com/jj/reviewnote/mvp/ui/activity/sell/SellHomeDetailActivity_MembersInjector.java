/*
 * Gives a SellHomeDetailActivity its presenter. injectMembers passes the stored provider to the
 * slider base activity's injector, which assigns mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellHomeDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellHomeDetailActivity_MembersInjector implements MembersInjector<SellHomeDetailActivity> {
  private final Provider<SellHomeDetailPresenter> mPresenterProvider;

  public SellHomeDetailActivity_MembersInjector(Provider<SellHomeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<SellHomeDetailActivity> create(
      Provider<SellHomeDetailPresenter> mPresenterProvider) {
    return new SellHomeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellHomeDetailActivity instance) {
    // Throws on a null activity before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
