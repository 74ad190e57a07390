/*
 * Fills the presenter of a SetEndTimeActivity for Dagger, passing the activity and the stored
 * Provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter, the injector of the slider
 * base class.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetEndTimePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SetEndTimeActivity_MembersInjector
    implements MembersInjector<SetEndTimeActivity> {
  /**
   * Set once in the constructor and reused by every injectMembers call.
   */
  private final Provider<SetEndTimePresenter> mPresenterProvider;

  public SetEndTimeActivity_MembersInjector(Provider<SetEndTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetEndTimeActivity> create(
      Provider<SetEndTimePresenter> mPresenterProvider) {
    return new SetEndTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetEndTimeActivity instance) {
    // A null activity throws before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
