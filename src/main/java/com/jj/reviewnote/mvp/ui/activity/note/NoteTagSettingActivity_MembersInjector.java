/*
 * Dagger members injector for NoteTagSettingActivity: create and the constructor keep a presenter
 * provider, and injectMembers passes it to the slider base activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteTagSettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for NoteTagSettingActivity, filling the presenter held by the slider base class.
 */
public final class NoteTagSettingActivity_MembersInjector
    implements MembersInjector<NoteTagSettingActivity> {
  /**
   * Set once in the constructor; each injectMembers call hands this same provider on.
   */
  private final Provider<NoteTagSettingPresenter> mPresenterProvider;

  public NoteTagSettingActivity_MembersInjector(
      Provider<NoteTagSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTagSettingActivity> create(
      Provider<NoteTagSettingPresenter> mPresenterProvider) {
    return new NoteTagSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTagSettingActivity instance) {
    // Rejects a null activity with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
