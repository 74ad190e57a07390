/*
 * Dagger members injector for NotePlanActivity that fills the presenter through the slider base
 * activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NotePlanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotePlanActivity_MembersInjector implements MembersInjector<NotePlanActivity> {
  private final Provider<NotePlanPresenter> mPresenterProvider;

  public NotePlanActivity_MembersInjector(Provider<NotePlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotePlanActivity> create(Provider<NotePlanPresenter> mPresenterProvider) {
    return new NotePlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotePlanActivity instance) {
    // Rejects a null activity with a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on; NotePlanActivity has no injected fields beyond the base
    // class's presenter.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
