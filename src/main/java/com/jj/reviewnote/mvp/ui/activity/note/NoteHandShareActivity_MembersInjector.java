/*
 * Injects NoteHandShareActivity's presenter from a Provider through the MySliderMvpBaseActivity
 * injector, the same path NoteEditHistoryActivity's injector uses.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteHandSharePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteHandShareActivity_MembersInjector implements MembersInjector<NoteHandShareActivity> {
  private final Provider<NoteHandSharePresenter> mPresenterProvider;

  public NoteHandShareActivity_MembersInjector(Provider<NoteHandSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call creates a new injector around the given provider.
   */
  public static MembersInjector<NoteHandShareActivity> create(Provider<NoteHandSharePresenter> mPresenterProvider) {
    return new NoteHandShareActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NoteHandShareActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
