/*
 * Fills the presenter field of a NotePlanScanActivity. Because mPresenter is declared in
 * MySliderMvpBaseActivity, the work is handed to that base class's injector together with the
 * stored provider.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NotePlanScanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotePlanScanActivity_MembersInjector implements MembersInjector<NotePlanScanActivity> {
  /**
   * Kept unchanged and passed on at each injection.
   */
  private final Provider<NotePlanScanPresenter> mPresenterProvider;

  public NotePlanScanActivity_MembersInjector(Provider<NotePlanScanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotePlanScanActivity> create(
      Provider<NotePlanScanPresenter> mPresenterProvider) {
    return new NotePlanScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotePlanScanActivity instance) {
    // A null target is rejected here with a clear message, before the delegate can fail.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects only the inherited mPresenter field; this activity declares no injected fields of
    // its own.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
