/*
 * Injects SetFeadBackActivity through a Provider of SetFeadBackPresenter, which create wraps in a
 * new injector. injectMembers checks the activity is non-null, then passes it and the provider to
 * MySliderMvpBaseActivity's injector. No field declared on SetFeadBackActivity itself is injected
 * here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetFeadBackPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFeadBackActivity_MembersInjector implements MembersInjector<SetFeadBackActivity> {
  private final Provider<SetFeadBackPresenter> mPresenterProvider;

  public SetFeadBackActivity_MembersInjector(Provider<SetFeadBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetFeadBackActivity> create(
      Provider<SetFeadBackPresenter> mPresenterProvider) {
    return new SetFeadBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetFeadBackActivity instance) {
    // A null activity fails fast with a NullPointerException instead of being handed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
