package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteReviewDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited mPresenter of a NoteReviewDetailActivity by delegating to the
 * MySliderMvpBaseActivity injector with the held provider. The activity itself declares no
 * injected fields.
 */
public final class NoteReviewDetailActivity_MembersInjector implements MembersInjector<NoteReviewDetailActivity> {
  private final Provider<NoteReviewDetailPresenter> mPresenterProvider;

  public NoteReviewDetailActivity_MembersInjector(
      Provider<NoteReviewDetailPresenter> mPresenterProvider) {
    // The provider is stored once and reused for every injectMembers call on this injector.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteReviewDetailActivity> create(
      Provider<NoteReviewDetailPresenter> mPresenterProvider) {
    return new NoteReviewDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteReviewDetailActivity instance) {
    // Throws NullPointerException with an explicit message instead of passing a null target to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
