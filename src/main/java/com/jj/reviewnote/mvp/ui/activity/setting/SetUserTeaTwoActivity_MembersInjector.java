/*
 * Injects SetUserTeaTwoActivity by rejecting a null instance and then passing the stored presenter
 * provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter. Nothing on the activity is
 * assigned directly here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetUserTeaTwoPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUserTeaTwoActivity_MembersInjector implements MembersInjector<SetUserTeaTwoActivity> {
  private final Provider<SetUserTeaTwoPresenter> mPresenterProvider;

  public SetUserTeaTwoActivity_MembersInjector(Provider<SetUserTeaTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SetUserTeaTwoActivity> create(
      Provider<SetUserTeaTwoPresenter> mPresenterProvider) {
    return new SetUserTeaTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetUserTeaTwoActivity instance) {
    // Fails fast with NullPointerException rather than passing null into the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
