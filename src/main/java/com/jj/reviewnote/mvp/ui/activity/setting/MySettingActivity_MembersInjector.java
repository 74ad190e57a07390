/*
 * Injects the presenter into a MySettingActivity by passing mPresenterProvider to the base
 * activity's injector, after rejecting a null activity.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.MySettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingActivity_MembersInjector implements MembersInjector<MySettingActivity> {
  private final Provider<MySettingPresenter> mPresenterProvider;

  public MySettingActivity_MembersInjector(Provider<MySettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySettingActivity> create(
      Provider<MySettingPresenter> mPresenterProvider) {
    return new MySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingActivity instance) {
    // A null instance throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
