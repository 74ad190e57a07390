/*
 * Gives a SellHomeTwoActivity its presenter. injectMembers passes the stored provider to
 * MyMvpBaseActivity's injector, which assigns mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellHomeTwoPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellHomeTwoActivity_MembersInjector implements MembersInjector<SellHomeTwoActivity> {
  private final Provider<SellHomeTwoPresenter> mPresenterProvider;

  public SellHomeTwoActivity_MembersInjector(Provider<SellHomeTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SellHomeTwoActivity> create(
      Provider<SellHomeTwoPresenter> mPresenterProvider) {
    return new SellHomeTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellHomeTwoActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
