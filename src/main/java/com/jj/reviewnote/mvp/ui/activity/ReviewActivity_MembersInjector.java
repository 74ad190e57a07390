/*
 * Sets a ReviewActivity's mPresenter field to a ReviewPresenter taken from the held provider on
 * each injectMembers call. A null activity is rejected with a NullPointerException.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ReviewPresenter> mPresenterProvider;

  public ReviewActivity_MembersInjector(Provider<ReviewPresenter> mPresenterProvider) {  
    // This check runs only with JVM assertions enabled, so a null provider can otherwise slip
    // through until injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviewActivity> create(Provider<ReviewPresenter> mPresenterProvider) {  
      return new ReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
