/*
 * Dagger members injector for SellNoteDetailActivity: it keeps a presenter provider and, in
 * injectMembers, passes it to the base activity's injector to set the presenter field. A null
 * activity throws NullPointerException.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellNoteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellNoteDetailActivity_MembersInjector implements MembersInjector<SellNoteDetailActivity> {
  private final Provider<SellNoteDetailPresenter> mPresenterProvider;

  public SellNoteDetailActivity_MembersInjector(Provider<SellNoteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellNoteDetailActivity> create(
      Provider<SellNoteDetailPresenter> mPresenterProvider) {
    return new SellNoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellNoteDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base class's static helper, since the field belongs to
    // MySliderMvpBaseActivity.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
