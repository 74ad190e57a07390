/*
 * Injects NoteEditHistoryActivity's presenter from a Provider and reuses the
 * MySliderMvpBaseActivity injector to set mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteEditHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteEditHistoryActivity_MembersInjector implements MembersInjector<NoteEditHistoryActivity> {
  private final Provider<NoteEditHistoryPresenter> mPresenterProvider;

  public NoteEditHistoryActivity_MembersInjector(Provider<NoteEditHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call returns a new injector around the given provider.
   */
  public static MembersInjector<NoteEditHistoryActivity> create(Provider<NoteEditHistoryPresenter> mPresenterProvider) {
    return new NoteEditHistoryActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NoteEditHistoryActivity instance) {
    // A null instance is rejected up front with a NullPointerException rather than failing inside
    // the delegated call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is drawn from the provider here, so whether it is fresh or shared depends on
    // how the provider is scoped.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
