/*
 * Injects the teaching activity. A null instance throws NullPointerException; otherwise the stored
 * presenter provider goes to MySliderMvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTeachActivity_MembersInjector implements MembersInjector<SetTeachActivity> {
  /**
   * Held for the injector's lifetime and passed unchanged on each injectMembers call, so one
   * injector can serve several activity instances.
   */
  private final Provider<SetTeachPresenter> mPresenterProvider;

  public SetTeachActivity_MembersInjector(Provider<SetTeachPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetTeachActivity> create(
      Provider<SetTeachPresenter> mPresenterProvider) {
    return new SetTeachActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetTeachActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
