/*
 * Dagger members injector for the attach-manager screen: it holds a presenter provider and, on
 * injection, passes the activity and provider to the base class's injector, which sets the
 * presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.AttachManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachManagerActivity_MembersInjector
    implements MembersInjector<AttachManagerActivity> {
  private final Provider<AttachManagerPresenter> mPresenterProvider;

  public AttachManagerActivity_MembersInjector(
      Provider<AttachManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachManagerActivity> create(
      Provider<AttachManagerPresenter> mPresenterProvider) {
    return new AttachManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachManagerActivity instance) {
    // A null activity fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);

  }
}
