/*
 * Gives SetAddUserActivity its presenter by passing the provider to the slider base activity's
 * injector, which sets the inherited mPresenter field. A null activity is rejected with
 * NullPointerException before any injection.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetAddUserPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAddUserActivity_MembersInjector implements MembersInjector<SetAddUserActivity> {
  /**
   * The provider is queried during injectMembers, not when this injector is constructed.
   */
  private final Provider<SetAddUserPresenter> mPresenterProvider;

  public SetAddUserActivity_MembersInjector(Provider<SetAddUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetAddUserActivity> create(
      Provider<SetAddUserPresenter> mPresenterProvider) {
    return new SetAddUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetAddUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is inherited from the base activity, so the base injector performs the
    // assignment.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
