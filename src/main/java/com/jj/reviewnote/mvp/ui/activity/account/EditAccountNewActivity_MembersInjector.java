/*
 * Sets the presenter of an EditAccountNewActivity from a provider. injectMembers throws
 * NullPointerException for a null activity, then passes the activity and provider to the slider
 * base activity's injector, which fills the inherited mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import com.jj.reviewnote.mvp.presenter.account.EditAccountNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountNewActivity_MembersInjector implements MembersInjector<EditAccountNewActivity> {
  private final Provider<EditAccountNewPresenter> mPresenterProvider;

  public EditAccountNewActivity_MembersInjector(
      Provider<EditAccountNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call wraps the given provider in a new injector.
   */
  public static MembersInjector<EditAccountNewActivity> create(
      Provider<EditAccountNewPresenter> mPresenterProvider) {
    return new EditAccountNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAccountNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
