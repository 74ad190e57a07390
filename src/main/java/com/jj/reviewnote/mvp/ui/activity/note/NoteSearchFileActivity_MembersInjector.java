package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a NoteSearchFileActivity through MyBaseActivity_MembersInjector,
 * because mPresenter is declared in MyBaseActivity, not in the slider base the other note screens
 * use.
 */
public final class NoteSearchFileActivity_MembersInjector implements MembersInjector<NoteSearchFileActivity> {
  /**
   * Stored once and then handed to the base injector on each call.
   */
  private final Provider<SearchFilePresenter> mPresenterProvider;

  public NoteSearchFileActivity_MembersInjector(Provider<SearchFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteSearchFileActivity> create(
      Provider<SearchFilePresenter> mPresenterProvider) {
    return new NoteSearchFileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteSearchFileActivity instance) {
    // Rejects a null target up front with NullPointerException rather than failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
