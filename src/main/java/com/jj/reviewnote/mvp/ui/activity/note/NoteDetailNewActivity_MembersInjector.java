/*
 * Injects the presenter into a NoteDetailNewActivity. The provider given to the constructor or to
 * create is kept; injectMembers throws a NullPointerException for a null activity and otherwise
 * delegates to the base activity's injector, which sets mPresenter from that provider.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteDetailNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailNewActivity_MembersInjector implements MembersInjector<NoteDetailNewActivity> {
  private final Provider<NoteDetailNewPresenter> mPresenterProvider;

  public NoteDetailNewActivity_MembersInjector(Provider<NoteDetailNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteDetailNewActivity> create(
      Provider<NoteDetailNewPresenter> mPresenterProvider) {
    return new NoteDetailNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected here; the activity's other fields are left alone.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
