/*
 * Supplies NoteEditPartActivity's presenter from a Provider and hands the work to MyBaseActivity's
 * injector, which sets mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteEditPartActivity_MembersInjector implements MembersInjector<NoteEditPartActivity> {
  private final Provider<NoteEditPartPresenter> mPresenterProvider;

  public NoteEditPartActivity_MembersInjector(Provider<NoteEditPartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<NoteEditPartActivity> create(Provider<NoteEditPartPresenter> mPresenterProvider) {
    return new NoteEditPartActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NoteEditPartActivity instance) {
    // A null activity is rejected before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
