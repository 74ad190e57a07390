/*
 * Fills the presenter of a SetCheckOutActivity for Dagger by handing the activity and the stored
 * Provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter, which matches the slider
 * base class the activity extends.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetCheckOutPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SetCheckOutActivity_MembersInjector
    implements MembersInjector<SetCheckOutActivity> {
  /**
   * Set once in the constructor; every injectMembers call reuses this provider.
   */
  private final Provider<SetCheckOutPresenter> mPresenterProvider;

  public SetCheckOutActivity_MembersInjector(
      Provider<SetCheckOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetCheckOutActivity> create(
      Provider<SetCheckOutPresenter> mPresenterProvider) {
    return new SetCheckOutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetCheckOutActivity instance) {
    // A null activity throws before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
