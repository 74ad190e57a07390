/*
 * Fills the presenter field of a NoteItemActivity from a Dagger Provider. The actual assignment is
 * delegated to the base activity's injector, so the field declared in MySliderMvpBaseActivity is
 * set in one place.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteItemPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteItemActivity_MembersInjector implements MembersInjector<NoteItemActivity> {
  private final Provider<NoteItemPresenter> mPresenterProvider;

  public NoteItemActivity_MembersInjector(Provider<NoteItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteItemActivity> create(
      Provider<NoteItemPresenter> mPresenterProvider) {
    return new NoteItemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteItemActivity instance) {
    // A null target fails at once with a clear message, instead of failing later inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
