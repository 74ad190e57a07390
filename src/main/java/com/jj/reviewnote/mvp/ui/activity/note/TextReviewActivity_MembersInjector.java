/*
 * Supplies a TextReviewActivity's presenter by forwarding the stored Provider to MyBaseActivity's
 * injector, which sets the inherited presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextReviewActivity_MembersInjector implements MembersInjector<TextReviewActivity> {
  private final Provider<TextReviewPresenter> mPresenterProvider;

  public TextReviewActivity_MembersInjector(Provider<TextReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory wrapping the constructor, for callers that hold only the provider.
   */
  public static MembersInjector<TextReviewActivity> create(
      Provider<TextReviewPresenter> mPresenterProvider) {
    return new TextReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextReviewActivity instance) {
    // A null activity is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
