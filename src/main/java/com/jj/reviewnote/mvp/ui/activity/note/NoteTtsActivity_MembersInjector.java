/*
 * Dagger members injector for NoteTtsActivity that sets the presenter through MyBaseActivity's
 * injector rather than the slider base's.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteTtsPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteTtsActivity_MembersInjector implements MembersInjector<NoteTtsActivity> {
  private final Provider<NoteTtsPresenter> mPresenterProvider;

  public NoteTtsActivity_MembersInjector(Provider<NoteTtsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTtsActivity> create(Provider<NoteTtsPresenter> mPresenterProvider) {
    return new NoteTtsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTtsActivity instance) {
    // Null is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to MyBaseActivity_MembersInjector because NoteTtsActivity extends MyBaseActivity;
    // the helper must match the superclass the activity extends.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
