/*
 * Fills a NoteWriteActivity's inherited presenter field. It hands its stored presenter Provider to
 * the slider base activity's injector, so the injection logic for that field lives in one place.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteWritePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteWriteActivity_MembersInjector implements MembersInjector<NoteWriteActivity> {
  private final Provider<NoteWritePresenter> mPresenterProvider;

  public NoteWriteActivity_MembersInjector(Provider<NoteWritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that hold only the
   * provider.
   */
  public static MembersInjector<NoteWriteActivity> create(
      Provider<NoteWritePresenter> mPresenterProvider) {
    return new NoteWriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteWriteActivity instance) {
    // A null instance is rejected with a NullPointerException before any delegated injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
