/*
 * Fills the presenter of a SetExcelActivity for Dagger, passing the activity and the stored
 * Provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter, the injector of the slider
 * base class.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SetExcelActivity_MembersInjector
    implements MembersInjector<SetExcelActivity> {
  /**
   * Set once in the constructor and reused by every injectMembers call.
   */
  private final Provider<SetExcelPresenter> mPresenterProvider;

  public SetExcelActivity_MembersInjector(Provider<SetExcelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetExcelActivity> create(
      Provider<SetExcelPresenter> mPresenterProvider) {
    return new SetExcelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetExcelActivity instance) {
    // A null activity throws before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
