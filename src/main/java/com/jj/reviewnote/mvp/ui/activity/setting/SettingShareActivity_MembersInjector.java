/*
 * Dagger members injector for SettingShareActivity. It holds a presenter provider and, on each
 * injectMembers call, hands it to the base activity's injector, which sets mPresenter; the
 * presenter is the only member injected here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SettingSharePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingShareActivity_MembersInjector implements MembersInjector<SettingShareActivity> {
  private final Provider<SettingSharePresenter> mPresenterProvider;

  public SettingShareActivity_MembersInjector(Provider<SettingSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingShareActivity> create(
      Provider<SettingSharePresenter> mPresenterProvider) {
    return new SettingShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingShareActivity instance) {
    // A null activity is rejected with NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so the base injector decides when get is called.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
