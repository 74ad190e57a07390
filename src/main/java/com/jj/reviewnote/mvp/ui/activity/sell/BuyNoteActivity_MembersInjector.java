/*
 * Dagger member injector for BuyNoteActivity. It keeps a presenter provider, and on injectMembers
 * it delegates to the slider base activity's injector, which assigns the presenter field from that
 * provider. The inject call in setupActivityComponent runs it.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.BuyNotePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BuyNoteActivity_MembersInjector
    implements MembersInjector<BuyNoteActivity> {
  private final Provider<BuyNotePresenter> mPresenterProvider;

  public BuyNoteActivity_MembersInjector(Provider<BuyNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyNoteActivity> create(
      Provider<BuyNotePresenter> mPresenterProvider) {
    return new BuyNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyNoteActivity instance) {
    // Fails on a null instance before delegating, with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
