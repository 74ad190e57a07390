/*
 * Dagger members injector for HomeReviewActivity. It stores a ReviewPresenter provider and fills
 * the inherited mPresenter field through the base activity's static injector.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeReviewActivity_MembersInjector implements MembersInjector<HomeReviewActivity> {
  private final Provider<ReviewPresenter> mPresenterProvider;

  public HomeReviewActivity_MembersInjector(Provider<ReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeReviewActivity> create(
      Provider<ReviewPresenter> mPresenterProvider) {
    return new HomeReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeReviewActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in MyBaseActivity, so its injector receives the provider and
    // performs the assignment.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
