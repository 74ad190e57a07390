/*
 * Dagger members injector for UpdateHistoryActivity. It keeps a presenter provider and, on each
 * injectMembers call, passes it to the base activity's injector, which sets mPresenter; nothing
 * else is injected.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.UpdateHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateHistoryActivity_MembersInjector implements MembersInjector<UpdateHistoryActivity> {
  private final Provider<UpdateHistoryPresenter> mPresenterProvider;

  public UpdateHistoryActivity_MembersInjector(Provider<UpdateHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateHistoryActivity> create(
      Provider<UpdateHistoryPresenter> mPresenterProvider) {
    return new UpdateHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateHistoryActivity instance) {
    // A null activity is rejected with NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, so the base injector controls when the presenter is
    // obtained.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
