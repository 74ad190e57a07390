/*
 * Dagger members injector for SellCloseMessageActivity: it holds the presenter provider given to
 * its constructor or create and, in injectMembers, sets the activity's presenter through the base
 * activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellCloseMessagePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellCloseMessageActivity_MembersInjector
    implements MembersInjector<SellCloseMessageActivity> {
  private final Provider<SellCloseMessagePresenter> mPresenterProvider;

  public SellCloseMessageActivity_MembersInjector(
      Provider<SellCloseMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellCloseMessageActivity> create(
      Provider<SellCloseMessagePresenter> mPresenterProvider) {
    return new SellCloseMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellCloseMessageActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so that class's injector does the
    // assignment.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
