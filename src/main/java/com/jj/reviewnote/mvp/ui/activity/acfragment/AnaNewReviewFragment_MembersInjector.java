/*
 * Injects AnaNewReviewFragment's members for Dagger. The constructor or the static create factory
 * stores a presenter provider. injectMembers throws NullPointerException for a null fragment, then
 * passes the fragment and that provider to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaNewReviewFragment_MembersInjector implements MembersInjector<AnaNewReviewFragment> {
  private final Provider<AnaNewReviewPresenter> mPresenterProvider;

  public AnaNewReviewFragment_MembersInjector(Provider<AnaNewReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnaNewReviewFragment> create(
      Provider<AnaNewReviewPresenter> mPresenterProvider) {
    return new AnaNewReviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnaNewReviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a presenter, so the base injector decides when get()
    // is called.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
