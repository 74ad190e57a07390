/*
 * Injects the presenter into MySettingCustomActivity through the members-injection path of its
 * slider base activity. A new provider-backed injector is created per call to create, and
 * injectMembers must be given a non-null activity.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.MySettingCustomPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingCustomActivity_MembersInjector implements MembersInjector<MySettingCustomActivity> {
  /**
   * The provider is asked for a presenter each time injectMembers runs. Whether that yields a
   * shared or a new instance depends on the provider's scope.
   */
  private final Provider<MySettingCustomPresenter> mPresenterProvider;

  public MySettingCustomActivity_MembersInjector(Provider<MySettingCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySettingCustomActivity> create(
      Provider<MySettingCustomPresenter> mPresenterProvider) {
    return new MySettingCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingCustomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in the base activity, so the base class's injector performs the
    // actual assignment.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
