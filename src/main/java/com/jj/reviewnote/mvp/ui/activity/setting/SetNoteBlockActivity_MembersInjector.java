/*
 * Injects the note-block settings activity. injectMembers rejects a null activity, then hands the
 * presenter provider to the base activity's injector, so this class assigns no field of the
 * activity directly.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetNoteBlockPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNoteBlockActivity_MembersInjector implements MembersInjector<SetNoteBlockActivity> {
  private final Provider<SetNoteBlockPresenter> mPresenterProvider;

  public SetNoteBlockActivity_MembersInjector(Provider<SetNoteBlockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNoteBlockActivity> create(
      Provider<SetNoteBlockPresenter> mPresenterProvider) {
    return new SetNoteBlockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNoteBlockActivity instance) {
    // A null activity fails at once with NullPointerException instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
