/*
 * Sets the presenter field of a HomeReviewActivity from a Provider through MyBaseActivity's
 * injector. The field written is therefore the one MyBaseActivity declares, and this class only
 * wraps that call.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeReviewActivity_MembersInjector implements MembersInjector<HomeReviewActivity> {
  private final Provider<ReviewPresenter> mPresenterProvider;

  public HomeReviewActivity_MembersInjector(Provider<ReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeReviewActivity> create(Provider<ReviewPresenter> mPresenterProvider) {
      return new HomeReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeReviewActivity instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
