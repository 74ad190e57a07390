/*
 * Injects NoteManagerActivity's presenter. The constructor and create only store the Provider of
 * NoteManagerPresenter. injectMembers rejects a null activity, then passes the activity and
 * provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter, the injector for the base
 * class this activity extends.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for NoteManagerActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class NoteManagerActivity_MembersInjector implements MembersInjector<NoteManagerActivity> {
  private final Provider<NoteManagerPresenter> mPresenterProvider;

  public NoteManagerActivity_MembersInjector(Provider<NoteManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteManagerActivity> create(Provider<NoteManagerPresenter> mPresenterProvider) {
    return new NoteManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteManagerActivity instance) {
    // A null activity throws here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
