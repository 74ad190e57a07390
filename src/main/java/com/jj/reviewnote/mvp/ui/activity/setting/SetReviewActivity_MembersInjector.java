/*
 * Injects the review settings activity by checking that it is non-null and passing the presenter
 * provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter. No field of the activity
 * is set directly here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetReviewActivity_MembersInjector implements MembersInjector<SetReviewActivity> {
  private final Provider<SetReviewPresenter> mPresenterProvider;

  public SetReviewActivity_MembersInjector(Provider<SetReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory equivalent to the constructor. The provider is stored once and reused on
   * every injectMembers call.
   */
  public static MembersInjector<SetReviewActivity> create(
      Provider<SetReviewPresenter> mPresenterProvider) {
    return new SetReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
