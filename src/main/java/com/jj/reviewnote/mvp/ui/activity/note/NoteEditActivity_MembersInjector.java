/*
 * Injects the presenter into a NoteEditActivity. The provider given to the constructor or to
 * create is kept; injectMembers throws a NullPointerException for a null activity and otherwise
 * delegates to the base activity's injector, which sets mPresenter from that provider.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteEditActivity_MembersInjector implements MembersInjector<NoteEditActivity> {
  private final Provider<EditNotePresenter> mPresenterProvider;

  public NoteEditActivity_MembersInjector(Provider<EditNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteEditActivity> create(
      Provider<EditNotePresenter> mPresenterProvider) {
    return new NoteEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected here; the view fields are bound separately.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
