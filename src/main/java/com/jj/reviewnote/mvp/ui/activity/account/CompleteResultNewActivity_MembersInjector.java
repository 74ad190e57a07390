/*
 * Sets the presenter of a CompleteResultNewActivity from a provider. injectMembers rejects a null
 * activity with a NullPointerException, then hands the activity and provider to the base
 * activity's injector, which fills the inherited mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jj.reviewnote.mvp.presenter.account.CompleteResultPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteResultNewActivity_MembersInjector
    implements MembersInjector<CompleteResultNewActivity> {
  private final Provider<CompleteResultPresenter> mPresenterProvider;

  public CompleteResultNewActivity_MembersInjector(
      Provider<CompleteResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call wraps the given provider in a new injector.
   */
  public static MembersInjector<CompleteResultNewActivity> create(
      Provider<CompleteResultPresenter> mPresenterProvider) {
    return new CompleteResultNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteResultNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
