/*
 * Dagger members injector for SellOrderDetailActivity: it stores the presenter provider and, in
 * injectMembers, delegates to the base activity's injector to set the presenter field. A null
 * activity throws NullPointerException.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellOrderDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellOrderDetailActivity_MembersInjector implements MembersInjector<SellOrderDetailActivity> {
  private final Provider<SellOrderDetailPresenter> mPresenterProvider;

  public SellOrderDetailActivity_MembersInjector(Provider<SellOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellOrderDetailActivity> create(
      Provider<SellOrderDetailPresenter> mPresenterProvider) {
    return new SellOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's presenter field is injected; this activity declares no @Inject fields
    // of its own.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
