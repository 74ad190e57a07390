/*
 * Dagger members injector for the note-creation screen: it holds a presenter provider and, when
 * injecting, delegates to the base activity's injector, which sets mPresenter from that provider.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteCreatHPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteCreatHActivity_MembersInjector implements MembersInjector<NoteCreatHActivity> {
  private final Provider<NoteCreatHPresenter> mPresenterProvider;

  public NoteCreatHActivity_MembersInjector(Provider<NoteCreatHPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteCreatHActivity> create(
      Provider<NoteCreatHPresenter> mPresenterProvider) {
    return new NoteCreatHActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteCreatHActivity instance) {
    // A null target throws at once instead of passing null on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
