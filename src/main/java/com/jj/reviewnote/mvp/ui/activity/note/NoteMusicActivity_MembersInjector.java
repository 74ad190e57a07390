/*
 * Sets NoteMusicActivity's presenter. A Provider of NoteMusicPresenter is stored by the
 * constructor or by create. injectMembers throws NullPointerException for a null activity;
 * otherwise it delegates to MyBaseActivity_MembersInjector.injectMPresenter with that provider,
 * the injector for this activity's base class MyBaseActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteMusicPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteMusicActivity_MembersInjector implements MembersInjector<NoteMusicActivity> {
  private final Provider<NoteMusicPresenter> mPresenterProvider;

  public NoteMusicActivity_MembersInjector(Provider<NoteMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteMusicActivity> create(Provider<NoteMusicPresenter> mPresenterProvider) {
    return new NoteMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteMusicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
