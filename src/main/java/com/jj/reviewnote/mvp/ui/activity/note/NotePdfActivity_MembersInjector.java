/*
 * Dagger members injector for NotePdfActivity: it keeps a presenter provider and, on
 * injectMembers, hands it to the slider base activity's injector, which fills the presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NotePdfPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotePdfActivity_MembersInjector implements MembersInjector<NotePdfActivity> {
  private final Provider<NotePdfPresenter> mPresenterProvider;

  public NotePdfActivity_MembersInjector(Provider<NotePdfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotePdfActivity> create(Provider<NotePdfPresenter> mPresenterProvider) {
    return new NotePdfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotePdfActivity instance) {
    // A null activity fails here, before the base helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's presenter is injected; the activity's own view fields are set later in
    // initData.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
